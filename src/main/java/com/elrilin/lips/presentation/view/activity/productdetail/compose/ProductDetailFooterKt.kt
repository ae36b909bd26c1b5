/*
 * Draws the bottom bar of the product detail screen as one horizontal row: share, an optional
 * post-create button, an optional commerce button and the clip toggle, in that order. Each tap is
 * handed straight to its matching callback, so the caller owns all navigation and clip state.
 */
package com.elrilin.lips.presentation.view.activity.productdetail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.button.FooterIconButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.presentation.commerce.CommerceButton
import com.elrilin.lips.resource.R

/**
 * 상품 상세 화면 하단 푸터
 */
@Composable
fun ProductDetailFooter(
    onShareClicked: () -> Unit,
    onNewPostCreateClicked: () -> Unit,
    onCartClicked: () -> Unit,
    onClipClicked: () -> Unit,
    modifier: Modifier = Modifier,
    showNewPost: Boolean = true,
    commerce: Product.Commerce? = null,
    isClipped: Boolean = false,
) {
    // The row paints its own background, spans the full width and is at least 56dp tall, and it
    // carries a clickable that is disabled and has an empty handler.
    Row(
        modifier = modifier
            .background(LipsTheme.colors.background.primary)
            .clickable(enabled = false, onClick = {})
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FooterIconButton(
            iconRes = R.drawable.ic_share,
            labelRes = R.string.share,
            onClick = onShareClicked,
        )

        if (showNewPost) {
            FooterIconButton(
                iconRes = R.drawable.ic_post_create,
                labelRes = R.string.post_create,
                onClick = onNewPostCreateClicked,
            )
        }

        // With weight 1f the commerce button takes all the width the icon buttons leave over,
        // which pushes the clip button to the far end. Without commerce, every button sits packed
        // at the start.
        if (commerce != null) {
            CommerceButton(
                commerce = commerce,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                onClick = onCartClicked,
            )
        }

        // The clip icon only reflects isClipped, and toggling it is left to the caller through
        // onClipClicked.
        FooterIconButton(
            iconRes = when (isClipped) {
                true -> R.drawable.ic_clip_on
                false -> R.drawable.ic_clip_off
            },
            labelRes = R.string.clip,
            onClick = onClipClicked,
            color = LipsTheme.colors.objectColors.secondary,
        )
    }
}
