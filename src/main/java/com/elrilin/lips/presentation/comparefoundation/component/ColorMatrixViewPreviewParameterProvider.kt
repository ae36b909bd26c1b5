/*
 * Gives the preview tooling three cases, all built from PreviewData's color maps: the full list
 * without a target, the full list with a target pattern, and a list of at most one entry without a
 * target.
 */
package com.elrilin.lips.presentation.comparefoundation.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlinx.collections.immutable.toImmutableList

class ColorMatrixViewPreviewParameterProvider : PreviewParameterProvider<ColorMatrixViewPreviewData> {
    /**
     * The first and third cases share the name "100", so only their color map counts tell them
     * apart.
     */
    override val values: Sequence<ColorMatrixViewPreviewData> = sequenceOf(
        ColorMatrixViewPreviewData(
            name = "100",
            colorMaps = PreviewData.colorMaps().toImmutableList(),
            targetProductPattern = null,
        ),
        ColorMatrixViewPreviewData(
            name = "200",
            colorMaps = PreviewData.colorMaps().toImmutableList(),
            targetProductPattern = PreviewData.targetProductPattern(),
        ),
        ColorMatrixViewPreviewData(
            name = "100",
            colorMaps = PreviewData.colorMaps().take(1).toImmutableList(),
            targetProductPattern = null,
        ),
    )
}
