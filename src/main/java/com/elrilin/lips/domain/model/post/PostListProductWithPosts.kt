/*
 * Groups one product with its related posts, kept in an immutable list.
 */
package com.elrilin.lips.domain.model.post

import com.elrilin.lips.domain.model.product.Product
import kotlinx.collections.immutable.ImmutableList

data class PostListProductWithPosts(
    val product: Product,
    val relatedPosts: ImmutableList<PostListProductWithPost>
)
