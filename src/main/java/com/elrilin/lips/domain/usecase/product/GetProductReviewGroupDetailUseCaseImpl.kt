/*
 * Forwards one review-group page request to ProductPostRepository.getReviewGroupPosts and returns
 * its PostListItems unchanged.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.model.post.PostListItems
import com.elrilin.lips.domain.repository.ProductPostRepository
import javax.inject.Inject

class GetProductReviewGroupDetailUseCaseImpl @Inject constructor(
    private val productPostRepository: ProductPostRepository,
) : GetProductReviewGroupDetailUseCase {
    /**
     * All four arguments pass by name, so a change in the repository's parameter order cannot swap
     * productId and reviewGroupId; chainToken and searchConditions go through untouched.
     */
    override suspend fun execute(
        productId: Long,
        reviewGroupId: Long,
        chainToken: String,
        searchConditions: SearchConditions,
    ): PostListItems = productPostRepository.getReviewGroupPosts(
        productId = productId,
        reviewGroupId = reviewGroupId,
        chainToken = chainToken,
        searchConditions = searchConditions,
    )
}
