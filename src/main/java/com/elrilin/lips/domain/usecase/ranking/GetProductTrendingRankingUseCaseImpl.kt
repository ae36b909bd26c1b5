/*
 * Turns the repository's flat trending list for a category and filters into ranking row items,
 * keeping the fetched order within and across rows.
 */
package com.elrilin.lips.domain.usecase.ranking

import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.ProductRankingSectionItem
import com.elrilin.lips.domain.model.ranking.RankingFilters
import com.elrilin.lips.domain.repository.ProductRankingRepository
import javax.inject.Inject

/**
 * chunked leaves the last row short when the count isn't a multiple of MAX_ITEM_SIZE: with a row
 * size of 3, seven products give rows of 3, 3 and 1, and an empty fetch gives no rows.
 */
class GetProductTrendingRankingUseCaseImpl @Inject constructor(
    private val productRankingRepository: ProductRankingRepository,
) : GetProductTrendingRankingUseCase {
    /**
     * The ranked items, three to a row as the ranking sections show them.
     */
    override suspend fun execute(category: Category, filters: RankingFilters): List<ProductRankingSectionItem> =
        productRankingRepository.fetchProductTrendingRanking(category, filters)
            .chunked(ProductRankingSectionItem.ProductRankingItemRow.MAX_ITEM_SIZE)
            .map { ProductRankingSectionItem.ProductRankingItemRow(it) }
}
