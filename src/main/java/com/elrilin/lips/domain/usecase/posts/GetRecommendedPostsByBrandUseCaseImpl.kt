/*
 * Gets recommended posts for a brand by passing brandId to the repository's
 * getRecommendedPostsByBrand and returning that list unchanged; errors are not caught here.
 */
package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetRecommendedPostsByBrandUseCaseImpl @Inject constructor(private val postListItemRepository: PostListItemRepository) : GetRecommendedPostsByBrandUseCase {
    override suspend fun getRecommendedPostsByBrand(brandId: Long): List<Post> {
        return postListItemRepository.getRecommendedPostsByBrand(brandId)
    }
}
