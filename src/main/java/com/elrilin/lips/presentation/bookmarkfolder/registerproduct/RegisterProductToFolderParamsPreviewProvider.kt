/*
 * Supplies Compose preview data for the register-products screen as a single Params value. That
 * value bundles a Success state, a list of search categories and a search query string. The state
 * holds one page with one default Product, that same product selected without patterns, and
 * selectedProductCanLoadMore set to true.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerproduct

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.presentation.bookmarkfolder.common.state.SearchCategoryUiState
import com.elrilin.lips.presentation.bookmarkfolder.registerproduct.state.RegisterProductToFolderUiState
import com.elrilin.lips.presentation.bookmarkfolder.registerproduct.state.SelectedProduct
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

private class RegisterProductToFolderParamsPreviewProvider :
    PreviewParameterProvider<RegisterProductToFolderParamsPreviewProvider.Params> {
    /**
     * Groups the three preview inputs into one type, because a PreviewParameterProvider yields
     * values of a single type.
     */
    data class Params(
        val state: RegisterProductToFolderUiState.Success,
        val searchCategoryState: SearchCategoryUiState,
        val searchQuery: String,
    )

    /**
     * One default instance is shared by the product page and the selection, so both show the same
     * item.
     */
    private val product = Product()

    /**
     * The getter rebuilds the state and the categories each time values is read.
     */
    override val values: Sequence<Params>
        get() = RegisterProductToFolderUiState.Success(
            products = RegisterProductToFolderUiState.Success.Products(
                items = listOf(listOf(product).toImmutableList()).toImmutableList(),
                isLoadingFirstPage = false,
            ),
            selectedProducts = listOf(
                SelectedProduct.ProductWithoutPatterns(product),
            ).toImmutableList(),
            selectedProductCanLoadMore = true,
        ).let { state ->
            val categories = (1..10).map {
                // Builds ten general categories with ids 1 to 10 that all share the same display
                // text.
                SearchCategoryUiState.Category.GeneralCategory(displayText = "テスト", categoryId = it.toLong())
            }.toPersistentList()
            /**
             * A one-element sequence, so each preview using this provider renders exactly once.
             */
            sequenceOf(
                Params(
                    state = state,
                    searchCategoryState = SearchCategoryUiState(categories),
                    searchQuery = "テスト",
                ),
            )
        }
}
