package com.elrilin.lips.domain.model

import androidx.annotation.StringRes
import com.elrilin.lips.resource.R

/**
 * A sort of the search screens. ReleaseDate, ProductScore, Price and PostReleaseDate are the
 * group rows that hold the two directions of their sort.
 */
enum class SortType(
    @StringRes private val labelRes: Int,
    @StringRes private val selectedLabelRes: Int,
) {
    Recommend(R.string.sort_recommend, R.string.sort_recommend),
    ReleaseDate(R.string.sort_release_date, R.string.sort_release_date),
    Latest(R.string.sort_latest, R.string.sort_selected_latest),
    Old(R.string.sort_old, R.string.sort_selected_old),
    ProductScore(R.string.sort_product_score, R.string.sort_product_score),
    HighProductScore(R.string.sort_high_product_score, R.string.sort_selected_high_product_score),
    LowProductScore(R.string.sort_low_product_score, R.string.sort_selected_low_product_score),
    Price(R.string.sort_price, R.string.sort_price),
    PriceAsc(R.string.sort_price_asc, R.string.sort_selected_price_asc),
    PriceDesc(R.string.sort_price_desc, R.string.sort_selected_price_desc),
    ClipCountDesc(R.string.sort_clip_count_desc, R.string.sort_clip_count_desc),
    PostReleaseDate(R.string.sort_release_date, R.string.sort_release_date),
    PostReleaseLatest(R.string.sort_latest, R.string.sort_selected_latest),
    PostReleaseOld(R.string.sort_old, R.string.sort_selected_old);

    /**
     * The label of the row in the sort list.
     */
    @StringRes
    fun label(): Int = labelRes

    /**
     * The label of the sort button once this sort is chosen, e.g. "新着順" under "発売日".
     */
    @StringRes
    fun selectedLabel(): Int = selectedLabelRes
}
