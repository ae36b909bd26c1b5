package com.elrilin.lips.domain.usecase.posts

interface GetRecommendedPostsByBrandUseCase {
    /**
     * Suspends and returns Any? for the given brandId.
     */
    suspend fun getRecommendedPostsByBrand(brandId: Long) : Any?
}
