package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.model.product.ReviewGroup

/**
 * Loads the review groups of a product, each with a few of its posts.
 */
interface GetProductReviewGroupListUseCase {
    suspend fun execute(productId: Long): List<ReviewGroup>
}
