/*
 * Each entry's key is the query parameter name sent to the server. ProductRepositoryImpl builds
 * its search queries from TEXT and CATEGORY_ID.
 */
package com.elrilin.lips.data.model.search

/**
 * Query parameter names of the search endpoints.
 */
enum class SearchQuery(val key: String) {
    TEXT("text"),
    SORT_TYPE("sort_type"),
    SEARCH_TYPE("search_type"),
    BRAND_ID("brand_id"),
    CATEGORY_ID("category_id"),
    AGE_TYPE("age_type"),
    SKIN_TYPE("skin_type"),
    HAIR_TYPE("hair_type"),
    PERSONAL_COLOR("personal_color"),
    GENDER("gender"),
    MAX_PRICE("max_price"),
    MIN_PRICE("min_price"),
    /**
     * This key is "rate", unlike the entry's name.
     */
    REVIEW_RATE("rate"),
    PRODUCT_MIN_RATE("product_min_rate"),
    PRODUCT_PATTERN_ID("product_pattern_id"),
    ONLY_THIS_PRODUCT("only_this_product"),
    FILTER_GIFTING_POSTS("filter_gifting_posts"),
    IS_ONLY_COMMERCE("is_only_commerce"),
    HAS_FOUNDATION_ANALYSIS("has_foundation_analysis"),
}
