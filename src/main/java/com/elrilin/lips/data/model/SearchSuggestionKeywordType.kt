package com.elrilin.lips.data.model

/**
 * Where a search keyword comes from.
 */
enum class SearchSuggestionKeywordType {
    HISTORY,
    SUGGESTION,
}
