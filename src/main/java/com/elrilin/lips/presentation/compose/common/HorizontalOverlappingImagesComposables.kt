/*
 * Holds two composables that draw the same three-entry overlapping image row, differing only in
 * layout direction.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object HorizontalOverlappingImagesComposables {

    /**
     * The negative spacing pulls each image 80 dp back over its neighbour, so the entries overlap
     * instead of sitting side by side.
     */
    val overlappingImagesLambda1: @Composable () -> Unit = {
        HorizontalOverlappingImages(
            images = listOf("", "", ""),
            spacing = (-80).dp
        )
    }
    /**
     * Same three-entry list and -80 dp overlap as overlappingImagesLambda1; only reverseLayout =
     * true differs.
     */
    val overlappingImagesLambda2: @Composable () -> Unit = {
        HorizontalOverlappingImages(
            images = listOf("", "", ""),
            spacing = (-80).dp,
            reverseLayout = true
        )
    }
}
