/*
 * Names each screen that opens the search-condition sheet, and conditionTypes maps each one to a
 * fixed list of conditions.
 */
package com.elrilin.lips.domain.enums

/**
 * The page a search-condition sheet is opened on, which decides the conditions it offers.
 */
enum class SearchPageType {
    Search,
    SearchProducts,
    SearchPosts,
    UserSearchPosts,
    UserSearchProducts,
    ProductShow,
    /**
     * The when below has no else branch, so a new entry here does not compile until it is given
     * its own condition list.
     */
    ProductReviewGroup;

    /**
     * The conditions offered on this page.
     */
    fun conditionTypes(): List<SearchConditionType> = when (this) {
        Search -> listOf(
            SearchConditionType.Keyword,
            SearchConditionType.Brand,
            SearchConditionType.Category,
        )
        // Product lists in general search and in a user's search share one list, and only these
        // two pages offer PriceRange and ProductRate.
        SearchProducts, UserSearchProducts -> listOf(
            SearchConditionType.Keyword,
            SearchConditionType.Brand,
            SearchConditionType.Category,
            SearchConditionType.PriceRange,
            SearchConditionType.ProductRate,
        )
        SearchPosts -> listOf(
            SearchConditionType.Keyword,
            SearchConditionType.Brand,
            SearchConditionType.Category,
            SearchConditionType.Age,
            SearchConditionType.Skin,
            SearchConditionType.Hair,
            SearchConditionType.PersonalColor,
            SearchConditionType.FilterGiftingPosts,
        )
        // Same three conditions as Search.
        UserSearchPosts -> listOf(
            SearchConditionType.Keyword,
            SearchConditionType.Brand,
            SearchConditionType.Category,
        )
        // OnlyThisProduct is offered on this page alone.
        ProductShow -> listOf(
            SearchConditionType.Keyword,
            SearchConditionType.Age,
            SearchConditionType.Skin,
            SearchConditionType.Hair,
            SearchConditionType.PersonalColor,
            SearchConditionType.ReviewRate,
            SearchConditionType.ProductPattern,
            SearchConditionType.OnlyThisProduct,
            SearchConditionType.FilterGiftingPosts,
        )
        // Only this page leaves out Keyword, and it has no Brand or Category either.
        ProductReviewGroup -> listOf(
            SearchConditionType.Age,
            SearchConditionType.Skin,
            SearchConditionType.Hair,
            SearchConditionType.PersonalColor,
            SearchConditionType.ReviewRate,
            SearchConditionType.ProductPattern,
        )
    }
}
