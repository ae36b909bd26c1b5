package com.elrilin.lips.presentation.ranking2024.categoryranking.previewdata

import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.domain.model.ranking.RankingFilterItem
import com.elrilin.lips.domain.model.ranking.RankingFilters

/**
 * Sample data for previews. It covers a plain filter with items, a group with a null id, no items
 * and one nested filter, and filters whose first item is the unspecified choice. Item values are
 * strings even when numeric.
 */
internal fun RankingFilters.Companion.previewRankingFilters(): RankingFilters {
    // The trailing positional argument counts 0 to 3 across the top-level entries and restarts at
    // 0 inside the nested list.
    return RankingFilters(
        filters = listOf(
            RankingFilter(
                filterName = "価格帯",
                id = "price_range",
                filterItems = listOf(
                    RankingFilterItem(
                        value = "allprice",
                        label = "指定なし",
                    ),
                ),
                filters = emptyList(),
                0,
            ),
            RankingFilter(
                filterName = "こだわり条件",
                id = null,
                filterItems = emptyList(),
                filters = listOf(
                    RankingFilter(
                        filterName = "ジャンル",
                        id = "brand_feature",
                        filterItems = listOf(
                            RankingFilterItem(
                                value = "11",
                                label = "インフルエンサーコスメ",
                            ),
                            RankingFilterItem(
                                value = "3",
                                label = "韓国コスメ",
                            ),
                        ),
                        filters = emptyList(),
                        0,
                    ),
                ),
                1,
            ),
            RankingFilter(
                filterName = "年代",
                id = "ranking_age_group",
                filterItems = listOf(
                    RankingFilterItem(
                        value = "0",
                        label = "指定なし",
                    ),
                    RankingFilterItem(
                        value = "1",
                        label = "10代",
                    ),
                ),
                filters = emptyList(),
                2,
            ),
            RankingFilter(
                filterName = "パーソナルカラー",
                id = "ranking_age_group",
                filterItems = listOf(
                    RankingFilterItem(
                        value = "0",
                        label = "指定なし",
                    ),
                    RankingFilterItem(
                        value = "1",
                        label = "イエベ春",
                    ),
                ),
                filters = emptyList(),
                3,
            ),
        ),
    )
}
