/*
 * Shows the image at imageUrl, loaded asynchronously by Coil, as a 44dp circle with a 2dp ring in
 * the separation border color. The surface color fills the circle behind the image, and this fill
 * is all that shows until an image is drawn.
 */
package com.elrilin.lips.presentation.comparefoundation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.elrilin.lips.core.ui.theme.LipsTheme

private val imageSize = 44.dp
private val borderWidth = 2.dp

@Composable
internal fun TargetProductImage(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied on the outside, so any size it sets takes precedence over
    // imageSize. Crop fills the whole circle, cutting off edges instead of leaving gaps.
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier
            .size(imageSize)
            .clip(CircleShape)
            .background(LipsTheme.colors.background.surface)
            .border(
                width = borderWidth,
                color = LipsTheme.colors.border.separation,
                shape = CircleShape,
            ),
        contentScale = ContentScale.Crop,
    )
}
