/*
 * Bookmarks a product optimistically. The rankings first show the incremented folder count, and
 * then the bookmark use case runs. If either step throws, the rankings are set back to the
 * original product's folder count.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.domain.model.product.Product

internal class OnClickProductBookmark(
    private val product: Product,
    private val model: CategoryRankingViewModel,
) {
    suspend operator fun invoke() {
        product.incrementClipFolderCount().let { bookmarkedProduct ->
            try {
                model.updateProductInRankings(
                    productId = bookmarkedProduct.id,
                    newFolderCount = bookmarkedProduct.folderCount
                )
                // This runs after the UI update, so the new count appears without waiting for this
                // call.
                model.bookmarkProductUseCase.bookmark(bookmarkedProduct)
            } catch (_: Exception) {
                model.updateProductInRankings(
                    productId = product.id,
                    newFolderCount = product.folderCount
                )
            }
        }
    }
}
