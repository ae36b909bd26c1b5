package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.model.post.Post

interface GetRecommendedPostsByBrandUseCase {
    /**
     * Suspends and returns the posts recommended for the given brandId.
     */
    suspend fun getRecommendedPostsByBrand(brandId: Long) : List<Post>
}
