package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.PostListItems
import com.elrilin.lips.domain.model.product.ReviewGroup
import com.elrilin.lips.domain.repository.ProductPostRepository
import javax.inject.Inject

/**
 * A product's review groups, and the posts of one group through the review_group post list.
 */
class ProductPostRepositoryImpl @Inject constructor(
    private val service: ElrilinService,
) : ProductPostRepository {

    override suspend fun getReviewGroups(productId: Long): List<ReviewGroup> =
        service.getReviewGroups(productId)

    /**
     * The conditions' queries are sent with the product and group ids added.
     */
    override suspend fun getReviewGroupPosts(
        productId: Long,
        reviewGroupId: Long,
        chainToken: String,
        searchConditions: SearchConditions,
    ): PostListItems =
        service.getPostItemWithQuery(
            PostsType.ReviewGroup.path,
            chainToken,
            searchConditions.createQueries() + mapOf(
                "product_id" to productId.toString(),
                "review_group_id" to reviewGroupId.toString(),
            ),
        ).toModel()
}
