package com.elrilin.lips.presentation.bookmarkfolder.detail.state

import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.presentation.bookmarkfolder.common.extension.isProductSelected
import com.elrilin.lips.presentation.bookmarkfolder.common.state.SearchCategoryUiState

/**
 * The products of a folder with the categories they can be filtered by. A product clipped with a
 * pattern is picked by its pattern id, one without by its product id.
 */
@Immutable
data class Products(
    val items: List<Product> = emptyList(),
    val searchCategory: SearchCategoryUiState = SearchCategoryUiState(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasError: Boolean = false,
    val selectedProductIds: List<Long> = emptyList(),
    val selectedProductPatternIds: List<Int> = emptyList(),
) {
    val selectedCount: Int
        get() = selectedProductIds.size + selectedProductPatternIds.size

    fun isSelected(product: Product): Boolean =
        product.isProductSelected(selectedProductIds, selectedProductPatternIds)

    /**
     * Picks the product, or unpicks it when it was picked.
     */
    fun toggleSelection(product: Product): Products {
        val pattern = product.firstPattern
        return when {
            pattern != null && isSelected(product) -> copy(selectedProductPatternIds = selectedProductPatternIds - pattern.id)
            pattern != null -> copy(selectedProductPatternIds = selectedProductPatternIds + pattern.id)
            isSelected(product) -> copy(selectedProductIds = selectedProductIds - product.id)
            else -> copy(selectedProductIds = selectedProductIds + product.id)
        }
    }

    fun withoutSelection(): Products = copy(selectedProductIds = emptyList(), selectedProductPatternIds = emptyList())

    /**
     * The list without the picked products, and nothing picked.
     */
    fun removeSelected(): Products = copy(items = items.filterNot { isSelected(it) }).withoutSelection()

    /**
     * The list with the product's like count set, when one is given.
     */
    fun updateLike(productId: Long, likeCount: Int?): Products =
        if (likeCount == null) {
            this
        } else {
            copy(items = items.map { if (it.id == productId) it.copy(likeCount = likeCount) else it })
        }
}
