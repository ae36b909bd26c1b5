/*
 * Runs the trending-ranking and all-category requests for one filter state at the same time in the
 * caller's scope. It waits for both, builds a FilterComplete.Success, and publishes it to the view
 * model's uiStateFlow. If isRankingEmpty reports no rankings, it publishes the empty form instead.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class FetchFilteredProductRankingData(
    private val state: RankingFiltersState,
    private val model: CategoryRankingViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both async blocks start before anything is awaited, so the two requests run in parallel.
        // If either throws, awaitAll rethrows and uiStateFlow keeps its old value.
        scope.async {
            FetchFilteredProductRankingDataTrendingRankingItemsRequest(model, state)()
        }.let { productRankingSectionItemsDeferred ->
            scope.async {
                FetchFilteredProductRankingDataAllCategoryProductRequest(model, state)()
            }.let { allCategoryProductDeferred ->
                awaitAll(productRankingSectionItemsDeferred, allCategoryProductDeferred)

                // awaitAll has already finished both requests, so these awaits return at once.
                val productRankingSectionItemList = productRankingSectionItemsDeferred.await()
                val allCategoryProduct = allCategoryProductDeferred.await()
                CategoryRankingViewModel.ProductRankingUiState.ScreenSuccess.FilterComplete.Success(
                    breadcrumbLinkCategory = state.breadcrumbLinkCategory,
                    trendingRanking = productRankingSectionItemList,
                    allCategoryProduct = allCategoryProduct,
                ).let { filterComplete ->
                    // 최신 데이터로 업데이트
                    if (filterComplete.isRankingEmpty()) {
                        filterComplete.toEmptyState()
                    } else {
                        filterComplete
                    }.let { newState ->
                        model.uiStateFlow.value = newState
                    }
                }
            }
        }
    }
}
