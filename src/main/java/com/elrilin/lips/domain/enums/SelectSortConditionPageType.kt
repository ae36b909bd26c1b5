package com.elrilin.lips.domain.enums

import com.elrilin.lips.data.model.SortType

/**
 * The page a sort sheet is opened on, which decides the sorts it offers and the event it logs.
 */
enum class SelectSortConditionPageType {
    Search,
    SearchProducts,
    SearchPosts,
    UserSearchPosts,
    UserSearchProducts,
    ProductShow;

    /**
     * The sorts offered on this page.
     */
    fun sortTypes(): List<SortType> = when (this) {
        Search, SearchProducts, UserSearchProducts -> listOf(
            SortType.Recommend,
            SortType.Latest,
            SortType.Old,
            SortType.HighProductScore,
            SortType.LowProductScore,
            SortType.PriceAsc,
            SortType.PriceDesc,
            SortType.ClipCountDesc,
        )
        SearchPosts, UserSearchPosts -> listOf(
            SortType.Recommend,
            SortType.PostReleaseLatest,
            SortType.PostReleaseOld,
            SortType.ClipCountDesc,
        )
        ProductShow -> listOf(
            SortType.Recommend,
            SortType.Latest,
            SortType.Old,
            SortType.Like,
        )
    }

    /**
     * The event logged when a sort is chosen on this page.
     */
    fun logEventType(): LogEventType = when (this) {
        ProductShow -> LogEventType.PRODUCT_SHOW_SORT
        Search, SearchProducts, SearchPosts, UserSearchPosts, UserSearchProducts -> LogEventType.SEARCH_SELECT_SORT
    }
}
