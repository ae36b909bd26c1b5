package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.data.model.clipfolder.FolderCountUpdateEventEntity
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.ranking.ProductRankingSectionItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies folder-count changes from clip events to the rankings, for products only.
 */
internal class OnLoadFolderCountUpdateCollector(
    private val model: CategoryRankingViewModel,
) : FlowCollector<FolderCountUpdateEventEntity> {
    override suspend fun emit(value: FolderCountUpdateEventEntity) {
        collectFolderCountUpdate(value)
    }

    private suspend fun collectFolderCountUpdate(folderCountUpdateEventEntity: FolderCountUpdateEventEntity) {
        val clippableObject = folderCountUpdateEventEntity.clippableObject
        when (clippableObject.clippableType) {
            // The difference is added to the count the rankings show, floored at 0 by
            // Product.updateFolderCount. For example, a product in 3 folders that leaves 2 of them
            // gets 1. A product not shown is skipped.
            ClippableType.PRODUCT -> folderCountUpdateEventEntity.folderCountDifference()
                .let {
                    val productId = clippableObject.clippableId
                    val newFolderCount = (shownProduct(productId) ?: return).updateFolderCount(it).folderCount
                    model.updateProductInRankings(
                        productId = productId,
                        newFolderCount = newFolderCount
                    )
                }

            // Only product clips change ranking counts. Pattern, post and undefined types leave
            // the rankings unchanged.
            ClippableType.PRODUCT_PATTERN -> {
                // 상품 패턴은 현재 처리하지 않음
            }

            ClippableType.POST -> {
                // 게시물은 현재 처리하지 않음
            }

            ClippableType.UNDEFINED -> {
                // 정의되지 않은 타입은 처리하지 않음
            }
        }
    }

    /** The product as the rankings show it, or null if they don't show it. */
    private fun shownProduct(productId: Long): Product? {
        val state = model.uiStateFlow.value as? CategoryRankingViewModel.ProductRankingUiState.ScreenSuccess ?: return null
        return (state.trendingRanking + state.allCategoryProduct.rankings.flatMap { it.items })
            .filterIsInstance<ProductRankingSectionItem.ProductRankingItemRow>()
            .flatMap { it.items }
            .firstOrNull { it.product.id == productId }
            ?.product
    }
}
