package com.elrilin.lips.domain.enums

/**
 * A search condition that a search page offers.
 */
enum class SearchConditionType {
    Keyword,
    Brand,
    Category,
    Age,
    Skin,
    Hair,
    PersonalColor,
    PriceRange,
    ReviewRate,
    ProductRate,
    ProductPattern,
    OnlyThisProduct,
    FilterGiftingPosts,
}
