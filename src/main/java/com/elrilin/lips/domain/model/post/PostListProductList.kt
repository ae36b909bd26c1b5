/*
 * Pairs a title with an immutable list of products, as plain data.
 */
package com.elrilin.lips.domain.model.post

import com.elrilin.lips.domain.model.product.Product
import kotlinx.collections.immutable.ImmutableList

data class PostListProductList(
    val title: String,
    val products: ImmutableList<Product>
)
