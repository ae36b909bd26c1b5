/*
 * Holds one composable lambda that draws ItemPointMissionLayout with fixed sample data and no-op
 * callbacks, so the layout can be rendered without a view model.
 */
package com.elrilin.lips.presentation.home.pointmission

import androidx.compose.runtime.Composable
import com.elrilin.lips.domain.model.pointmission.PointMission
import com.elrilin.lips.domain.model.pointmission.PointMissionDescription
import com.elrilin.lips.domain.model.pointmission.PointMissionProgress
import com.elrilin.lips.domain.model.pointmission.PointMissions

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletons {
    @Suppress("ktlint:standard:function-naming")
    object ItemPointMissionLayoutKt {
        // Preview content with a single sample mission
        val `lambda-1`: @Composable () -> Unit = {
            ItemPointMissionLayout(
                pointMission = PointMissions(
                    pointMissions = listOf(
                        PointMission(
                            description = PointMissionDescription(
                                "あと 8 投稿見ると今日のポイントを獲得",
                                "8",
                            ),
                            progress = PointMissionProgress(
                                current = 2,
                                total = 10,
                            ),
                            annotationText = "ポイントアップボーナス中！（残り30日）",
                        ),
                    ),
                    currentPoints = 5,
                ),
                onClick = {},
                onHelpClick = {},
            )
        }
    }
}
