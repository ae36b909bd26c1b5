/*
 * Derives filter UI from search state. Both functions branch on SearchPagerPageType: PRODUCT and
 * POST each have their own set of conditions, and USER has none. hasActiveFilters tells whether
 * the selected page has any condition away from its unset value. buildFilterRows turns the bottom
 * sheet state into the ordered list of filter rows to display.
 */
package com.elrilin.lips.presentation.search.filter

import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import com.elrilin.lips.presentation.viewmodel.SearchViewModel

/**
 * The when has no else branch, so adding a page type requires a new branch here for the code to
 * compile.
 */
fun SearchViewModel.InputUiState.hasActiveFilters(): Boolean = when (selectedPageType) {
    SearchPagerPageType.PRODUCT -> {
        // Selected suggested conditions count only on the product page. Any one of the five
        // product conditions being set makes the result true.
        selectedSuggestedConditions.isNotEmpty() ||
            productSearchConditions.let {
                it.isOnlyCommerceProduct ||
                    it.brand != null ||
                    it.category != null ||
                    it.productRateType != null ||
                    it.priceRange != null
            }
    }
    SearchPagerPageType.POST -> {
        // Collection filters count once they are non-empty. For example, a POST state with one
        // skin type selected and everything else unset returns true.
        postSearchConditions.let {
            it.isOnlyCommerceProduct ||
                it.brand != null ||
                it.category != null ||
                it.ageType.isNotEmpty() ||
                it.skinType.isNotEmpty() ||
                it.hairType.isNotEmpty() ||
                it.personalColor.isNotEmpty() ||
                it.filterGiftingPosts ||
                it.gender.isNotInitGender()
        }
    }
    // User search has no filters, so it never reports active ones.
    SearchPagerPageType.USER -> false
}

/**
 * The row order in each list is the order shown. A null or USER page type gives an empty list.
 */
fun SearchFilterBottomSheetViewModel.UiState.buildFilterRows(
    pageType: SearchPagerPageType?
): List<SearchFilterRowKind> = when (pageType) {
    // The category is converted with toModel only when present, so an unset category becomes a
    // null row value.
    SearchPagerPageType.PRODUCT -> listOf(
        SearchFilterRowKind.BrandFilter(searchConditions.brand),
        SearchFilterRowKind.CategoryFilter(searchConditions.category?.toModel()),
        SearchFilterRowKind.ProductRateFilter(searchConditions.productRateType),
        SearchFilterRowKind.PriceRangeFilter(searchConditions.priceRange),
        SearchFilterRowKind.SuggestedSearchConditions(
            suggestedSearchCondition = suggestedSearchConditions,
            selectedSuggestedSearchCondition = selectedSuggestedConditions,
        ),
    )

    // POST rows start with the two toggle rows, followed by brand, category and the profile
    // filters.
    SearchPagerPageType.POST -> listOf(
        SearchFilterRowKind.OnlyBuyProduct(searchConditions.filterGiftingPosts),
        SearchFilterRowKind.OnlyCommerceProduct(searchConditions.isOnlyCommerceProduct),
        SearchFilterRowKind.BrandFilter(searchConditions.brand),
        SearchFilterRowKind.CategoryFilter(searchConditions.category?.toModel()),
        SearchFilterRowKind.AgeFilter(searchConditions.ageType),
        SearchFilterRowKind.PersonalColorFilter(searchConditions.personalColor),
        SearchFilterRowKind.SkinTypeFilter(searchConditions.skinType),
        SearchFilterRowKind.HairTypeFilter(searchConditions.hairType),
        SearchFilterRowKind.GenderFilter(searchConditions.gender),
    )

    else -> emptyList()
}
