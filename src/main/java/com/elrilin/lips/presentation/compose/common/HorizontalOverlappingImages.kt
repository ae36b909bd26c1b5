/*
 * Shows a horizontally scrolling row of remotely loaded images, where a negative spacing makes
 * neighbours overlap and the stacking puts one end of the row on top. Flipping reverseLayout keeps
 * the left-to-right order of the list but moves the top image to the other end.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.elrilin.lips.presentation.compose.common.image.debugPlaceholder
import com.elrilin.lips.presentation.compose.theme.LipsTheme

@Composable
fun HorizontalOverlappingImages(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    contentDescription: String? = null,
    images: List<String>,
    spacing: Dp,
    reverseLayout: Boolean = false
) {
    // Reversing the list here cancels the reversal that LazyRow applies below, so images[0] still
    // appears leftmost. The only visible effect of reverseLayout is which end of the row gets the
    // highest zIndex.
    val imagesRealOrder = if (reverseLayout) {
        images.reversed()
    } else {
        images
    }

    LazyRow(
        modifier = modifier,
        reverseLayout = reverseLayout,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // zIndex is the list size minus the position in the composed list, so for six images index
        // 0 gets 6 and index 5 gets 1. The first composed item, which LazyRow lays out at its
        // start edge, is drawn over every later one, giving left-on-top normally and right-on-top
        // when reversed.
        itemsIndexed(items = imagesRealOrder) { index, image ->
            AsyncImage(
                model = image,
                contentDescription = contentDescription,
                modifier = imageModifier.zIndex((images.size - index).toFloat()),
                placeholder = debugPlaceholder(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        }
    }
}

//region Previews
@Composable
@Preview
private fun PreviewHorizontalOverlappingImages() {
    LipsTheme {
        HorizontalOverlappingImages(
            modifier = Modifier.wrapContentHeight(),
            imageModifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            contentDescription = null,
            spacing = (-20).dp,
            reverseLayout = false,
            images = listOf(
                "https://loremflickr.com/480/400",
                "https://loremflickr.com/480/401",
                "https://loremflickr.com/480/402",
                "https://loremflickr.com/480/403",
                "https://loremflickr.com/480/404",
                "https://loremflickr.com/480/405",
            )
        )
    }
}

@Composable
@Preview
private fun PreviewHorizontalOverlappingImagesReverse() {
    LipsTheme {
        HorizontalOverlappingImages(
            images = listOf(
                "https://loremflickr.com/480/400",
                "https://loremflickr.com/480/401",
                "https://loremflickr.com/480/402",
                "https://loremflickr.com/480/403",
                "https://loremflickr.com/480/404",
                "https://loremflickr.com/480/405"
            ),
            spacing = (-20).dp,
            reverseLayout = true
        )
    }
}
//endregion
