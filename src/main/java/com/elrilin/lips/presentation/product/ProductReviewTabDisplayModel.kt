/*
 * Rows a product review tab can display: a post item, a loading marker, an error carrying its
 * throwable, or an empty view.
 */
package com.elrilin.lips.presentation.product

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.PostListItem

sealed class ProductReviewTabDisplayModel {

    data class ListItem(val postListItem: PostListItem) : ProductReviewTabDisplayModel()

    object Loading : ProductReviewTabDisplayModel()

    data class Error(val throwable: Throwable) : ProductReviewTabDisplayModel()

    /**
     * When no posts type is given, the empty view defaults to IncludesProduct with id 0.
     */
    data class EmptyView(val postsType: PostsType = PostsType.IncludesProduct(0L)) : ProductReviewTabDisplayModel()
}
