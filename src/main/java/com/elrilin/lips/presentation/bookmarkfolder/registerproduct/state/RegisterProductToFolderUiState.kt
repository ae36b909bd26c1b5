/*
 * Models the screen state for adding products to a folder as loading, error or success, where
 * success holds the paged product grid together with the current selection. The product list is
 * kept as rows of three for a grid, with paging flags stored beside the rows.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerproduct.state

import com.elrilin.lips.domain.model.product.Product
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// 기록 상품 추가 상태
sealed interface RegisterProductToFolderUiState {
    object Loading : RegisterProductToFolderUiState
    object Error : RegisterProductToFolderUiState
    data class Success(
        val products: Products,
        val selectedProducts: ImmutableList<SelectedProduct>,
        val selectedProductCanLoadMore: Boolean = false,
        val addedSelectedProductListEventFlag: Boolean = false,
    ) : RegisterProductToFolderUiState {

        /**
         * A fresh instance starts at page 1 with canLoadNextPage true, so the default state
         * assumes another page can still be requested.
         */
        data class Products(
            val items: ImmutableList<ImmutableList<Product>>,
            val page: Int = 1,
            val canLoadNextPage: Boolean = true,
            val isLoadingFirstPage: Boolean = false,
            val isLoadingNextPage: Boolean = false,
        ) {
            companion object {
                private const val GRID_COLUMN_SIZE = 3

                // 상품 목록을 3개씩 묶어 중첩 리스트로 변환
                fun toImmutableItems(products: List<Product>): ImmutableList<ImmutableList<Product>> {
                    // chunked(3) splits the flat list into rows of three, so 7 products give rows
                    // of sizes 3, 3 and 1, and an empty list gives no rows.
                    return products.chunked(GRID_COLUMN_SIZE)
                        .map { it.toImmutableList() }
                        .toImmutableList()
                }
            }
        }
    }
}
