package com.elrilin.lips.data.model

import androidx.annotation.StringRes
import com.elrilin.lips.resource.R

/**
 * Sort order of a search, sent as its queryCode.
 */
enum class SortType(val queryCode: Int) {
    Recommend(0),
    Latest(1),
    Old(2),
    HighProductScore(3),
    LowProductScore(4),
    Like(5),
    ClipCountDesc(6),
    PriceDesc(7),
    PriceAsc(8),
    PostReleaseLatest(9),
    PostReleaseOld(10),
    ;

    @StringRes
    fun labelText(): Int = when (this) {
        Recommend -> R.string.sort_recommend
        Latest -> R.string.sort_latest
        Old -> R.string.sort_old
        HighProductScore -> R.string.sort_high_product_score
        LowProductScore -> R.string.sort_low_product_score
        Like -> R.string.sort_like
        ClipCountDesc -> R.string.sort_clip_count_desc
        PriceDesc -> R.string.sort_price_desc
        PriceAsc -> R.string.sort_price_asc
        PostReleaseLatest -> R.string.sort_post_release_latest
        PostReleaseOld -> R.string.sort_post_release_old
    }

    /**
     * The search screens' sort of the same name; Like, which they do not offer, gives Recommend.
     */
    fun toModel(): com.elrilin.lips.domain.model.SortType =
        com.elrilin.lips.domain.model.SortType.entries.firstOrNull { it.name == name }
            ?: com.elrilin.lips.domain.model.SortType.Recommend

    companion object {
        /** Null for an unknown code. */
        fun fromQueryCode(queryCode: Int): SortType? = entries.firstOrNull { it.queryCode == queryCode }
    }
}

/**
 * The sort of the same name. A group that only opens a sub-list (release date, score, price)
 * falls back to Recommend.
 */
fun com.elrilin.lips.domain.model.SortType.toDto(): SortType =
    SortType.entries.firstOrNull { it.name == name } ?: SortType.Recommend
