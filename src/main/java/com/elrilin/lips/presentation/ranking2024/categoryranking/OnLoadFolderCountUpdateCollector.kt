package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.data.model.clipfolder.FolderCountUpdateEventEntity
import com.elrilin.lips.domain.enums.ClippableType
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
            // The difference, floored at 0, is passed as the new folder count rather than added to
            // the current one. For example, -2 becomes 0.
            ClippableType.PRODUCT -> folderCountUpdateEventEntity.folderCountDifference()
                .coerceAtLeast(0)
                .let {
                    val productId = clippableObject.clippableId
                    val newFolderCount = it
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
}
