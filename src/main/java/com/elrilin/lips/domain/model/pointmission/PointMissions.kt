package com.elrilin.lips.domain.model.pointmission

/**
 * The user's point missions and current points; the first mission is the one shown.
 */
data class PointMissions(
    val pointMissions: List<PointMission>,
    val currentPoints: Int,
) {
    val mission: PointMission
        get() = pointMissions.first()
}
