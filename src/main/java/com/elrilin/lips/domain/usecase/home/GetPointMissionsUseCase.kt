package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.model.pointmission.PointMissions

/**
 * The user's point missions and their progress.
 */
interface GetPointMissionsUseCase {
    suspend fun getPointMissions(): PointMissions
}
