package com.elrilin.lips.presentation.view.item.post

/**
 * How a post's text is shown: folded or in full ([isExpanded]), and whether its product rows show.
 * [IncludesProduct] is a post shown on the page of product [IncludesProduct.productId], whose own
 * single row is left out.
 */
sealed class PostContentViewType {
    abstract val isExpanded: Boolean
    abstract val showsProducts: Boolean

    abstract fun toExpanded(): PostContentViewType

    data class Default(
        override val isExpanded: Boolean = false,
        override val showsProducts: Boolean = true,
    ) : PostContentViewType() {
        override fun toExpanded() = copy(isExpanded = true)
    }

    data class IncludesProduct(
        val productId: Long,
        override val isExpanded: Boolean = false,
    ) : PostContentViewType() {
        override val showsProducts: Boolean
            get() = true

        override fun toExpanded() = copy(isExpanded = true)
    }
}
