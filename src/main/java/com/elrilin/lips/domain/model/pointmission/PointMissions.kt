package com.elrilin.lips.domain.model.pointmission

/**
 * The user's point missions and current points; the first mission is the one shown, an empty one
 * while there is none (the home's card before they load).
 */
data class PointMissions(
    val pointMissions: List<PointMission>,
    val currentPoints: Int,
) {
    val mission: PointMission
        get() = pointMissions.firstOrNull() ?: PointMission(PointMissionDescription("", ""), PointMissionProgress(0, 0))
}
