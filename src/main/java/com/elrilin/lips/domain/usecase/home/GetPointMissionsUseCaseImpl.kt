/*
 * Returns the point missions exactly as HomeRepository supplies them; this layer adds no mapping,
 * caching or error handling of its own.
 */
package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.model.pointmission.PointMissions
import com.elrilin.lips.domain.repository.HomeRepository
import javax.inject.Inject

class GetPointMissionsUseCaseImpl @Inject constructor(
    private val homeRepository: HomeRepository
) : GetPointMissionsUseCase {

    override suspend fun getPointMissions(): PointMissions {
        return homeRepository.getPointMissions()
    }
}
