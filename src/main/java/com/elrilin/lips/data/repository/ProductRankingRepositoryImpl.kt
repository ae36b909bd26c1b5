/*
 * Implements the product ranking repository by turning ranking conditions, categories and filters
 * into query parameters for the remote service and mapping most responses into domain models. Most
 * methods make one service call each. The two all-category methods run the ranking request and the
 * ad config lookup concurrently inside one coroutine scope and then merge the results, treating a
 * failed config lookup as an empty ad list. Ad configs for the category ranking screen come from
 * the remote config service through one shared helper, which also feeds the category jack
 * requests.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.DisplayAdConfig
import com.elrilin.lips.data.model.ProductRankingConditions
import com.elrilin.lips.data.model.request.RankingFilterParam
import com.elrilin.lips.domain.enums.RankingPeriod
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.AllCategoryProduct
import com.elrilin.lips.domain.model.ranking.RankingFilters
import com.elrilin.lips.domain.repository.ProductRankingRepository
import com.elrilin.lips.old.service.RemoteConfigService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class ProductRankingRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService,
    private val remoteConfigService: RemoteConfigService,
) : ProductRankingRepository {
    /**
     * Builds queries that include the period, unlike the other condition-based calls, and returns
     * the service response without mapping it.
     */
    override suspend fun getProductRankingByPeriod(
        conditions: ProductRankingConditions,
        period: RankingPeriod,
        categoryId: Long
    ) =
        elrilinService.getRanking(
            conditions.createQueriesWithPeriod(categoryId, period)
        )

    override suspend fun fetchRankingPromotionItem(
        conditions: ProductRankingConditions,
        categoryId: Long
    ) =
        elrilinService.getRankingCategoryPromotion(conditions.createQueries(categoryId)).toModel()

    override suspend fun getProductRankingSummary(
        conditions: ProductRankingConditions,
        categoryId: Long
    ) =
        elrilinService.getRankingCategoryBanner(conditions.createQueries(categoryId))

    override suspend fun getProductRankingPage(
        conditions: ProductRankingConditions,
        categoryId: Long
    ) =
        elrilinService.getDailyRanking(conditions.createQueries(categoryId))

    override suspend fun fetchRankingFilters(id: Int) =
        elrilinService.getRankingFilters(id).toModel()

    override suspend fun fetchProductTrendingRanking(
        category: Category,
        filters: RankingFilters
    ) = run {
        val param = RankingFilterParam(category, filters).createQueryParam()
        // Each item's list index is passed to toModel together with the category id, so the first
        // item gets index 0.
        elrilinService.getProductTrendingRanking(param).ranking.items.mapIndexed { index, item ->
            item.toModel(index, category.id)
        }
    }

    override suspend fun fetchAllCategoryProduct(
        category: Category,
        filters: RankingFilters
    ): AllCategoryProduct = coroutineScope {
        val param = RankingFilterParam(category, filters).createQueryParam()
        // Ad configs are optional: any failure other than cancellation falls back to no ads
        val displayAdConfigs = async {
            try {
                fetchCategoryDisplayAdConfigs()
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets the scope still cancel this child when the ranking
                // call fails or the caller is cancelled.
                throw e
            } catch (e: Exception) {
                null
            }
        }
        // Both async blocks start before either is awaited, so the two requests overlap; if the
        // ranking call throws, coroutineScope cancels the ad lookup and rethrows.
        val categoryProductRanking = async {
            elrilinService.getAllCategoryProductRanking(param)
        }
        // A null from the failed lookup becomes an empty list, so the ranking still maps, just
        // with no ads.
        categoryProductRanking.await().toModelForRankingTop(displayAdConfigs.await() ?: emptyList())
    }

    /**
     * Follows the same concurrent flow as fetchAllCategoryProduct, but uses the selected-category
     * endpoint and also passes the category to the mapper.
     */
    override suspend fun fetchProductListForSelectedCategory(
        category: Category,
        filters: RankingFilters
    ): AllCategoryProduct = coroutineScope {
        val param = RankingFilterParam(category, filters).createQueryParam()
        // Ad configs are optional: any failure other than cancellation falls back to no ads
        val displayAdConfigs = async {
            try {
                fetchCategoryDisplayAdConfigs()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
        val categoryProductRanking = async {
            elrilinService.getRankingForSelectedCategory(param)
        }
        categoryProductRanking.await().toModelForSelectedCategory(displayAdConfigs.await() ?: emptyList(), category)
    }

    /**
     * Unlike the ranking fetches, any failure from the config lookup propagates here; each config
     * becomes one request for the given category and position.
     */
    override suspend fun fetchCategoryJack(
        categoryId: Long,
        position: Long
    ) = fetchCategoryDisplayAdConfigs().map { config ->
        config.toCategoryJackAdRequest(categoryId, position)
    }

    /**
     * Shared by all three ad-aware methods; it always asks for the configs of the category ranking
     * screen.
     */
    suspend fun fetchCategoryDisplayAdConfigs() = remoteConfigService.getDisplayAdConfigs(
        DisplayAdConfig.Screen.categoryRanking
    )

}
