package com.elrilin.lips.domain.model.pointmission

/**
 * A mission that earns LIPS points, with its progress and an optional note shown in a balloon.
 */
data class PointMission(
    val description: PointMissionDescription,
    val progress: PointMissionProgress,
    val annotationText: String = "",
) {
    val showBalloon: Boolean
        get() = annotationText.isNotBlank()
}
