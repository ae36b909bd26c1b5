/*
 * Builds the ranking screen's item list for one category, user and period. It first runs five
 * repository fetches in parallel, then lays their results out in a fixed order: the daily title,
 * the daily entries, a top banner, the period title, and the monthly entries with ad items placed
 * among them. The daily ranking and the period ranking are required. The category-jack ads, the
 * promotion product and the banner summary are optional, and each one's failure is absorbed into
 * an empty value.
 */
package com.elrilin.lips.domain.usecase.ranking

import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.data.model.ProductRankingConditions
import com.elrilin.lips.data.model.ProductRankingData
import com.elrilin.lips.data.model.RankingCategoryBanner
import com.elrilin.lips.domain.enums.RankingPeriod
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.repository.ProductRankingRepository
import com.elrilin.lips.resource.R
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

@Reusable
class GetProductRankingAndBannerUseCase @Inject constructor(
    private val rankingRepository: ProductRankingRepository
) {

    companion object {
        // Position in the monthly ranking after which an ad item is inserted, mapped to the ad index
        private val RANK_INDEXES = mapOf(5 to 1, 23 to 2, 49 to 3)
    }

    /**
     * The opt-in is needed because getCompleted on a Deferred is an experimental coroutines API.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun getProductRankingAndBanner(
        category: Category,
        condition: ProductRankingConditions,
        period: RankingPeriod,
        userId: Long
    ): List<RankingItem> = coroutineScope {
        // A failed ad fetch becomes an empty list, so the page still loads. The banner slots then
        // stay empty unless a banner summary exists.
        val categoryJacksDeffered = async {
            try {
                rankingRepository.fetchCategoryJack(
                    category.id,
                    userId
                )
            } catch (e: Throwable) {
                emptyList<CategoryJackAdRequest>()
            }
        }
        // Neither ranking fetch is caught. A failure in either one fails coroutineScope, which
        // cancels the other fetches, and the exception reaches the caller.
        val rankingDeffered = async {
            rankingRepository.getProductRankingPage(
                condition,
                userId
            )
        }
        val monthlyRankingDeffered = async {
            rankingRepository.getProductRankingByPeriod(
                condition,
                period,
                userId
            )
        }
        // A promotion failure yields null, which gives the plain three-item daily layout.
        val promotionProductDeffered = async {
            try {
                rankingRepository.fetchRankingPromotionItem(
                    condition,
                    userId
                )
            } catch (e: Throwable) {
                null
            }
        }
        // A summary failure yields null, and the banner slots then fall back to the category
        // jacks.
        val bannerSummaryDeffered = async {
            try {
                rankingRepository.getProductRankingSummary(
                    condition,
                    userId
                )
            } catch (e: Throwable) {
                null
            }
        }

        // Waiting on all five here means every getCompleted call below finds a finished value and
        // never throws for an incomplete state.
        listOf(
            categoryJacksDeffered,
            rankingDeffered,
            monthlyRankingDeffered,
            promotionProductDeffered,
            bannerSummaryDeffered
        ).awaitAll()

        val categoryJacks = categoryJacksDeffered.getCompleted()
        val ranking = rankingDeffered.getCompleted()
        val monthlyRanking = monthlyRankingDeffered.getCompleted()
        val promotionProduct = promotionProductDeffered.getCompleted()
        val bannerSummary = bannerSummaryDeffered.getCompleted()

        // The concatenation order sets the display order. The final filterNotNull drops a missing
        // title or a missing top banner.
        listOf(createTitleItem(ranking, promotionProduct))
            .plus(createDailyItems(promotionProduct, ranking))
            .plus(
                listOf(
                    createBannerItem(bannerSummary, categoryJacks, 0)
                )
            )
            .plus(listOf(createPeriodTitle()))
            .plus(
                createMonthlyItems(
                    monthlyRanking,
                    bannerSummary,
                    categoryJacks
                )
            )
            .filterNotNull()
    }

    private fun createPeriodTitle(): RankingItem {
        return RankingItem.PeriodRankingTitle(
            R.string.ranking_period_title,
            RankingPeriod.stringResList
        )
    }

    private fun createBannerItem(
        banner: RankingCategoryBanner?,
        categoryJacks: List<CategoryJackAdRequest>,
        index: Int
    ): RankingItem? {
        // A non-null banner summary always wins. It then fills every slot, both the top one and
        // all the monthly ones, with the same Banner.
        return banner?.let { RankingItem.Banner(it) }
            ?: categoryJacks.takeIf {
                // The jacks are picked by position. For example, with two jacks, index 0 and index
                // 1 get an item, while index 2 gives null and the slot is dropped.
                it.isNotEmpty() && categoryJacks.size > index
            }?.get(index)?.let { RankingItem.CategoryJack(it) }
    }

    private fun createTitleItem(
        ranking: ProductRankingData,
        promotionProduct: Product?
    ): RankingItem? {
        // The daily title is left out only when there are no daily entries and no promotion
        // product.
        if (ranking.items.isEmpty() && promotionProduct == null) return null
        return RankingItem.Title(R.string.ranking_daily_title)
    }

    private fun createMonthlyItems(
        monthlyRanking: ProductRankingData,
        bannerSummary: RankingCategoryBanner?,
        categoryJacks: List<CategoryJackAdRequest>
    ): List<RankingItem> {
        // The index is zero-based over the monthly entries, so key 5 puts an ad after the sixth
        // entry. With 30 entries, ads come after the 6th and the 24th, and key 49 is never
        // reached.
        return monthlyRanking.createProductsWithRank().flatMapIndexed { index, rankedData ->
            listOf(
                RankingItem.Monthly(rankedData.first, rankedData.second),
                RANK_INDEXES[index]?.let { createBannerItem(bannerSummary, categoryJacks, it) }
            )
        }.filterNotNull()
    }

    private fun createDailyItems(
        promotionProduct: Product?,
        ranking: ProductRankingData
    ): List<RankingItem> {
        // The daily section holds at most three slots. A promotion product takes the third slot,
        // after the top two ranked products.
        return if (promotionProduct == null) {
            ranking.createProductsWithRank()
                .take(3).map { rankedData -> RankingItem.Daily(rankedData.first) }
        } else {
            ranking.createProductsWithRank()
                .take(2).map { rankedData -> RankingItem.Daily(rankedData.first) }
                .plus(
                    RankingItem.PromotionProduct(promotionProduct)
                )
        }
    }
}
