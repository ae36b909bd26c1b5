/*
 * Builds a fixed RankingFilters sample with four top-level filters. Three are flat, each with a
 * key, a list of items and no sub-filters. The second has a null key and no items of its own, and
 * instead nests one filter that carries the items, so the sample covers both a flat filter and a
 * group of filters.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.previewdata

import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.domain.model.ranking.RankingFilterItem
import com.elrilin.lips.domain.model.ranking.RankingFilters

/**
 * Declared on RankingFilters.Companion, so it is called as RankingFilters.previewRankingFilters();
 * each call builds new lists and a new RankingFilters.
 */
internal fun RankingFilters.Companion.previewRankingFilters(): RankingFilters {
    // defaultOrder counts 0 to 3 in list order, while the nested filter starts again at 0 inside
    // its parent. Item values are strings even where they look numeric, such as "11" and "3" in
    // the nested filter, so callers compare them as text.
    return RankingFilters(
        filters = listOf(
            RankingFilter(
                name = "価格帯",
                key = "price_range",
                items = listOf(
                    RankingFilterItem(
                        value = "allprice",
                        name = "指定なし",
                    ),
                ),
                filters = emptyList(),
                defaultOrder = 0,
            ),
            RankingFilter(
                name = "こだわり条件",
                key = null,
                items = emptyList(),
                filters = listOf(
                    RankingFilter(
                        name = "ジャンル",
                        key = "brand_feature",
                        items = listOf(
                            RankingFilterItem(
                                value = "11",
                                name = "インフルエンサーコスメ",
                            ),
                            RankingFilterItem(
                                value = "3",
                                name = "韓国コスメ",
                            ),
                        ),
                        filters = emptyList(),
                        defaultOrder = 0,
                    ),
                ),
                defaultOrder = 1,
            ),
            RankingFilter(
                name = "年代",
                key = "ranking_age_group",
                items = listOf(
                    RankingFilterItem(
                        value = "0",
                        name = "指定なし",
                    ),
                    RankingFilterItem(
                        value = "1",
                        name = "10代",
                    ),
                ),
                filters = emptyList(),
                defaultOrder = 2,
            ),
            RankingFilter(
                name = "パーソナルカラー",
                key = "ranking_age_group",
                items = listOf(
                    RankingFilterItem(
                        value = "0",
                        name = "指定なし",
                    ),
                    RankingFilterItem(
                        value = "1",
                        name = "イエベ春",
                    ),
                ),
                filters = emptyList(),
                defaultOrder = 3,
            ),
        ),
    )
}
