/*
 * Declares suspending ranking fetches in two groups. The first takes ProductRankingConditions with
 * a Long category ID and returns ranking data, a promotion product, a summary banner or category
 * jack ad requests. The second takes a Category with RankingFilters, the type fetchRankingFilters
 * returns, and returns trending items or category products.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.data.model.ProductRankingConditions
import com.elrilin.lips.data.model.ProductRankingData
import com.elrilin.lips.data.model.RankingCategoryBanner
import com.elrilin.lips.domain.enums.RankingPeriod
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.ranking.AllCategoryProduct
import com.elrilin.lips.domain.model.ranking.ProductRankingItem
import com.elrilin.lips.domain.model.ranking.RankingFilters

/**
 * 商品ランキングのリポジトリインターフェース
 */
interface ProductRankingRepository {
    /**
     * Adds a RankingPeriod to the conditions and category ID that getProductRankingPage takes.
     */
    suspend fun getProductRankingByPeriod(
        conditions: ProductRankingConditions,
        period: RankingPeriod,
        categoryId: Long
    ): ProductRankingData
    
    suspend fun fetchRankingPromotionItem(
        conditions: ProductRankingConditions,
        categoryId: Long
    ): Product
    
    /**
     * categoryId is a raw Long ID here, not a Category object.
     */
    suspend fun getProductRankingSummary(conditions: ProductRankingConditions, categoryId: Long): RankingCategoryBanner
    
    suspend fun getProductRankingPage(conditions: ProductRankingConditions, categoryId: Long): ProductRankingData
    
    /**
     * The id is an Int here, while the other calls take Long category IDs.
     */
    suspend fun fetchRankingFilters(id: Int): RankingFilters
    
    suspend fun fetchProductTrendingRanking(
        category: Category,
        filters: RankingFilters
    ): List<ProductRankingItem>
    
    /**
     * fetchAllCategoryProduct and fetchProductListForSelectedCategory share their parameters and
     * the AllCategoryProduct return type.
     */
    suspend fun fetchAllCategoryProduct(
        category: Category,
        filters: RankingFilters
    ): AllCategoryProduct
    
    suspend fun fetchProductListForSelectedCategory(
        category: Category,
        filters: RankingFilters
    ): AllCategoryProduct
    
    /**
     * position is a Long passed along with the category. The result lists CategoryJackAdRequest
     * values, the type that CategoryJackAdRepository.requestCategoryJackAd takes.
     */
    suspend fun fetchCategoryJack(categoryId: Long, position: Long): List<CategoryJackAdRequest>
}
