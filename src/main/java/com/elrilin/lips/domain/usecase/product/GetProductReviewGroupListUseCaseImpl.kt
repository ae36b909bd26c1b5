/*
 * Loads a product's review groups with one call to ProductPostRepository.getReviewGroups,
 * returning the list in the repository's order and adding nothing to it.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.model.product.ReviewGroup
import com.elrilin.lips.domain.repository.ProductPostRepository
import javax.inject.Inject

class GetProductReviewGroupListUseCaseImpl @Inject constructor(
    private val productPostRepository: ProductPostRepository,
) : GetProductReviewGroupListUseCase {
    override suspend fun execute(productId: Long): List<ReviewGroup> =
        productPostRepository.getReviewGroups(productId)
}
