package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object HorizontalOverlappingImagesComposables {

    val overlappingImagesLambda1: @Composable () -> Unit = {
        HorizontalOverlappingImages(
            urls = listOf("", "", ""),
            rightOverLap = (-80).dp
        )
    }
    /**
     * Same three-entry list and -80 dp overlap as overlappingImagesLambda1; only isGradient = true
     * differs.
     */
    val overlappingImagesLambda2: @Composable () -> Unit = {
        HorizontalOverlappingImages(
            urls = listOf("", "", ""),
            rightOverLap = (-80).dp,
            isGradient = true
        )
    }
}
