/*
 * Supplies preview inputs: eleven progress values from 0 of 10 up to 10 of 10, covering empty,
 * partial and complete missions.
 */
package com.elrilin.lips.presentation.home2024.popular.pointmission

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.model.pointmission.PointMissionProgress

internal class PointMissionProgressProvider : PreviewParameterProvider<PointMissionProgress> {
    override val values: Sequence<PointMissionProgress>
        get() = (0..10).map { PointMissionProgress(current = it, total = 10) }.asSequence()
}
