package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.model.post.PostListItems
import com.elrilin.lips.domain.model.product.ReviewGroup

/**
 * The posts of a product, grouped into review groups.
 */
interface ProductPostRepository {
    /**
     * The review groups of a product, each with a few of its posts.
     */
    suspend fun getReviewGroups(productId: Long): List<ReviewGroup>

    /**
     * A page of a review group's posts that match the conditions, from chainToken (empty for the
     * first page); the result's cursor is the next page's token.
     */
    suspend fun getReviewGroupPosts(
        productId: Long,
        reviewGroupId: Long,
        chainToken: String,
        searchConditions: SearchConditions,
    ): PostListItems
}
