/*
 * Provides three preview cases for the target product pattern section: a mock pattern with the
 * analysis info card, the same pattern without the card, and the empty state with no pattern.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.elrilin.lips.presentation.comparefoundation.TargetProductPattern

class TargetProductPatternSectionPreviewProvider: PreviewParameterProvider<TargetProductPatternSectionPreviewProvider.Params> {
    /**
     * Groups the section's two inputs into one value, because a preview parameter provider
     * supplies one value per preview.
     */
    data class Params(
        val targetProductPattern: TargetProductPattern?,
        val showAnalysisInfo: Boolean,
    )

    override val values: Sequence<TargetProductPatternSectionPreviewProvider.Params> =
        sequenceOf(
            Params(targetProductPattern = getMockTargetProductPattern(), showAnalysisInfo = true),
            Params(targetProductPattern = getMockTargetProductPattern(), showAnalysisInfo = false),
            Params(targetProductPattern = null, showAnalysisInfo = false),
        )
}
