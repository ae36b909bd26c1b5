package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.model.post.PostListItems

/**
 * Loads one page of a review group's posts; an empty chainToken asks for the first page.
 */
interface GetProductReviewGroupDetailUseCase {
    suspend fun execute(
        productId: Long,
        reviewGroupId: Long,
        chainToken: String,
        searchConditions: SearchConditions,
    ): PostListItems
}
