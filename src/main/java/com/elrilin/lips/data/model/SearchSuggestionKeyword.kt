package com.elrilin.lips.data.model

/**
 * A keyword offered under the search box: a past search of the user or a suggestion.
 */
data class SearchSuggestionKeyword(
    val keyword: String,
    var type: SearchSuggestionKeywordType,
)
