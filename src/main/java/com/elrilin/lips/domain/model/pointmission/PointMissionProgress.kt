package com.elrilin.lips.domain.model.pointmission

/**
 * How far a point mission is: current of total steps done.
 */
data class PointMissionProgress(
    val current: Int,
    val total: Int,
) {
    val isCompleted: Boolean
        get() = current >= total
}
