package com.elrilin.lips.data.model.pointmission

import com.elrilin.lips.domain.model.pointmission.PointMission
import com.elrilin.lips.domain.model.pointmission.PointMissionDescription
import com.elrilin.lips.domain.model.pointmission.PointMissionProgress
import com.elrilin.lips.domain.model.pointmission.PointMissions

/**
 * Response of api/point_missions: the missions that earn points, each with its progress, and the
 * user's points.
 */
data class PointMissionsDto(
    val pointMissions: List<PointMissionDto> = emptyList(),
    val currentPoints: Int = 0,
) {
    /**
     * emphasizedText is the part of text shown in bold.
     */
    data class PointMissionDto(
        val text: String = "",
        val emphasizedText: String = "",
        val current: Int = 0,
        val total: Int = 0,
        val annotationText: String = "",
    ) {
        fun toModel(): PointMission = PointMission(
            description = PointMissionDescription(text = text, emphasizedText = emphasizedText),
            progress = PointMissionProgress(current = current, total = total),
            annotationText = annotationText,
        )
    }

    fun toModel(): PointMissions = PointMissions(
        pointMissions = pointMissions.map { it.toModel() },
        currentPoints = currentPoints,
    )
}
