package com.elrilin.lips.domain.usecase.home

/**
 * Declared Any, so callers must cast to the repository's mission type.
 */
interface GetPointMissionsUseCase {
    suspend fun getPointMissions(): Any
}
