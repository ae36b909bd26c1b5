/*
 * Converts a ranking response into an AllCategoryProduct. The ranking top reads the rankings list,
 * and a selected category reads the single ranking. Each path throws IllegalArgumentException when
 * its field is null.
 */
package com.elrilin.lips.data.model.ranking

import com.elrilin.lips.data.model.DisplayAdConfig
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.AllCategoryProduct

data class AllCategoryProductDto(
    val rankings: List<CategoryProductDto>? = null,
    val ranking: CategoryProductDto? = null,
) {
    fun toModelForRankingTop(displayAdConfigList: List<DisplayAdConfig>): AllCategoryProduct = AllCategoryProduct(
        rankings = rankings?.map {
            it.toModelForRankingTop(displayAdConfigList)
        } ?: throw IllegalArgumentException("ランキングトップではrankingsは必ず存在します。存在しない場合はAPIのレスポンスを確認してください。")
    )

    /**
     * The single ranking is wrapped in a one-element rankings list, so both paths give the same
     * model shape.
     */
    fun toModelForSelectedCategory(displayAdConfigList: List<DisplayAdConfig>, selectedCategory: Category): AllCategoryProduct =
        AllCategoryProduct(
            rankings = listOf(
                ranking?.toModelForSelectedCategory(displayAdConfigList, selectedCategory) ?: throw IllegalArgumentException("カテゴリ選択時はrankingは必ず存在します。存在しない場合はAPIのレスポンスを確認してください。")
            )
        )
}
