/*
 * Lays out a row item with an image on the left and caller content to its right, on the theme's
 * primary background with 4dp rounded corners. The row is capped at 102dp tall. The image is
 * centered vertically while the content aligns to the top. Sample is a grey placeholder used only
 * by the preview.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner

import android.graphics.drawable.Drawable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.common.categoryJackViewItemImage

/**
 * Used both for the row's maximum height and for the image's fixed width, so the image slot is as
 * wide as the row can be tall.
 */
private val ItemHeight = 102.dp

@Composable
fun CategoryJackViewItemNativeBaseLayout(
    image: Drawable,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .background(color = LipsTheme.colors.background.primary)
            .sizeIn(maxHeight = ItemHeight)
            .clip(RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Setting minWidth and maxWidth to the same value fixes the image slot at exactly 102dp
        // wide, whatever the drawable's own size.
        categoryJackViewItemImage(
            drawable = image,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .sizeIn(minWidth = ItemHeight, maxWidth = ItemHeight)
        )

        // The content is a plain composable lambda, not a RowScope one, so it cannot use Row
        // modifiers such as weight. It gets the width left after the 102dp image and the 10dp gap.
        content()
    }
}

@Composable
private fun Sample() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Gray),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Sample"
        )
    }
}

/**
 * Preview entry point that renders only the grey Sample placeholder, not the real row layout.
 */
@Preview
@Composable
fun PreviewSample() {
    Sample()
}
