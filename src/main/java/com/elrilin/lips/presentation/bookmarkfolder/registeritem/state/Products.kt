package com.elrilin.lips.presentation.bookmarkfolder.registeritem.state

import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.product.Product

/**
 * The user's clipped products on the register screen. A product clipped with a pattern is picked
 * by its pattern id, one without by its product id.
 */
@Immutable
data class Products(
    val products: List<Product> = emptyList(),
    val isRefreshing: Boolean = false,
    val isLoadMoreLoading: Boolean = false,
    val isError: Boolean = false,
    val selectedProductIds: List<Long> = emptyList(),
    val selectedProductPatternIds: List<Int> = emptyList(),
) {
    /**
     * True while the whole list is being (re)loaded; the screen then shows only a spinner.
     */
    val isLoading: Boolean
        get() = isRefreshing

    val selectedCount: Int
        get() = selectedProductIds.size + selectedProductPatternIds.size

    /**
     * Picks the product (by its pattern when one is given), or unpicks it when it was picked.
     */
    fun toggleProduct(productId: Long, patternId: Int?): Products = when {
        patternId != null && patternId in selectedProductPatternIds ->
            copy(selectedProductPatternIds = selectedProductPatternIds - patternId)
        patternId != null -> copy(selectedProductPatternIds = selectedProductPatternIds + patternId)
        productId in selectedProductIds -> copy(selectedProductIds = selectedProductIds - productId)
        else -> copy(selectedProductIds = selectedProductIds + productId)
    }
}
