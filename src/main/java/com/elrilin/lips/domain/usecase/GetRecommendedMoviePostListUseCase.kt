package com.elrilin.lips.domain.usecase

interface GetRecommendedMoviePostListUseCase {
    /**
     * page selects the result page, and the untyped Any? result must be cast.
     */
    suspend fun execute(page: Int): Any?
}
