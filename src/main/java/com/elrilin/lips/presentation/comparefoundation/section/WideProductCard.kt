/*
 * Renders a full-width rounded product card as a row, with a 64dp remotely loaded thumbnail on the
 * left and a text column on the right. Coil's SubcomposeAsyncImage loads the thumbnail, and
 * ProductPlaceHolder replaces it when loading fails. All colors and text styles come from
 * LipsTheme, so the card follows the active theme.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Error fallback for the thumbnail, sized 64dp to match the image slot so the row layout does not
 * shift when a load fails.
 */
@Composable
private fun ProductPlaceHolder() {
    Box(
        modifier = Modifier
            .size(64.dp)
            .background(LipsTheme.colors.background.inactive),
        contentAlignment = Alignment.Center,
    ) {
        // A null description marks the icon as decorative; the 40dp icon leaves a 12dp margin on
        // each side inside the 64dp box.
        Icon(
            painter = painterResource(R.drawable.ic_product_placeholder),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = LipsTheme.colors.objectColors.tertiary,
        )
    }
}

/**
 * 와이드 제품 카드.
 *
 * @param imageUrl 이미지 URL
 * @param brandName 브랜드 이름
 * @param productName 제품 이름
 * @param subtitle 선택 부제목. null 또는 공백이면 미표시
 */
@Composable
fun WideProductCard(
    imageUrl: String,
    brandName: String,
    productName: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    // One shape is shared by clip, background and border so all three outlines line up, and
    // clipping first keeps children inside the rounded corners.
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LipsTheme.colors.background.elevationHigh, shape)
            .border(1.dp, LipsTheme.colors.border.separation, shape)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty loading slot leaves only the surface background visible until the image
        // arrives, and a failed load swaps in ProductPlaceHolder.
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = productName,
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(LipsTheme.colors.background.surface),
            loading = { },
            error = { ProductPlaceHolder() },
        )
        // weight(1f) gives the text whatever width remains after the 64dp image and 8dp gap, so
        // long text is cut off with an ellipsis and the image keeps its size.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = brandName,
                color = LipsTheme.colors.objectColors.secondary,
                style = LipsTheme.typography.body6,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The product name may wrap to two lines before ellipsizing, while the brand and
            // subtitle are capped at one line each.
            Text(
                text = productName,
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.body5,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // A null, empty or whitespace-only subtitle skips the third Text entirely, so no blank
            // line or extra 2dp gap appears.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    color = LipsTheme.colors.objectColors.secondary,
                    style = LipsTheme.typography.body6,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
