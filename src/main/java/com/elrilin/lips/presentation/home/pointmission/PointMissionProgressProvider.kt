/*
 * Supplies preview values of PointMissionProgress, with current rising through 0 to 10 against a
 * fixed total of 10.
 */
package com.elrilin.lips.presentation.home.pointmission

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.model.pointmission.PointMissionProgress

private class PointMissionProgressProvider : PreviewParameterProvider<PointMissionProgress> {
    override val values: Sequence<PointMissionProgress>
        get() = (0..10).map { progress ->
            PointMissionProgress(
                current = progress,
                total = 10,
            )
        }.asSequence()
}
