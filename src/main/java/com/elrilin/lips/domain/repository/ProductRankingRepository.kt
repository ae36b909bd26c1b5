package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.ProductRankingConditions
import com.elrilin.lips.domain.enums.RankingPeriod
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.RankingFilters

/**
 * 商品ランキングのリポジトリインターフェース
 */
interface ProductRankingRepository {
    suspend fun getProductRankingByPeriod(
        conditions: ProductRankingConditions,
        period: RankingPeriod,
        categoryId: Long
    ): Result<Any>
    
    /**
     * category may be null, but RankingFilters is required.
     */
    suspend fun getCategoryRanking(
        category: Category?,
        rankingFilters: RankingFilters
    ): Result<List<Any>>
    
    /**
     * limit is a Long here, while getTopRankings takes an Int maxCount.
     */
    suspend fun getProductRankingPage(conditions: ProductRankingConditions, limit: Long): Result<List<Any>>
    
    suspend fun getProductRankingDetail(conditions: ProductRankingConditions, productId: Long): Result<Any>
    
    /**
     * category is a raw Long ID here, not a Category object.
     */
    suspend fun getProductRankingSummary(dailyRanking: ProductRankingConditions, category: Long): Result<Any>
    
    suspend fun getCategoryRankingPage(
        category: Category?,
        rankingFilters: RankingFilters
    ): Result<Any>
    
    suspend fun getTopRankings(maxCount: Int): Result<List<Any>>
    
    suspend fun getCategoryRankingSummary(
        category: Category?,
        rankingFilters: RankingFilters
    ): Result<Any>
    
    /**
     * Success may hold null; handle it apart from a failed call.
     */
    suspend fun getRankingPosition(productId: Long, rankId: Long): Result<Any?>
}
