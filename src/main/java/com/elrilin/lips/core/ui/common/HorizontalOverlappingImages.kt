/*
 * Shows a row of remote images that may overlap, each loaded asynchronously and cropped, with a
 * z-order that stacks earlier items above later ones. The public composable chooses the item order
 * and hands its LazyRow scope to a private helper that emits one image per item.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.image.debugPlaceholder

@Composable
fun HorizontalOverlappingImages(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    contentDescription: String? = null,
    images: List<String>,
    spacing: Dp,
    reverseLayout: Boolean = false,
) {
    // When reverseLayout is true, LazyRow reverses the items again, so this pre-reversal cancels
    // out and images still read left to right in list order. Only the end the row is anchored to
    // and which end lies on top change.
    val imagesToDraw = if (reverseLayout) images.reversed() else images
    // Items overlap only when spacing is negative; with a positive spacing they leave gaps, and
    // the z-order then has no visible effect.
    LazyRow(
        modifier = modifier,
        reverseLayout = reverseLayout,
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        addImageItems(
            items = imagesToDraw,
            modifier = imageModifier,
            images = images,
            contentDescription = contentDescription,
            lazyRow = this,
        )
    }
}

/**
 * images is read only for its size, which equals the size of items, so it sets the highest zIndex.
 */
private fun addImageItems(
    items: List<String>,
    modifier: Modifier,
    images: List<String>,
    contentDescription: String?,
    lazyRow: LazyListScope,
) {
    // index counts positions in items, not in images, so with reverseLayout the last image gets
    // index 0. With three images the zIndex values are 3, 2 and 1, so the leftmost image is on top
    // normally and the rightmost is on top when reversed.
    lazyRow.itemsIndexed(items) { index, image ->
        AsyncImage(
            model = image,
            contentDescription = contentDescription,
            // Earlier images are drawn on top of later ones
            modifier = modifier.zIndex(images.size - index.toFloat()),
            placeholder = debugPlaceholder(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
    }
}
