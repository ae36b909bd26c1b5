package com.elrilin.lips.data.model.search

/**
 * Response of api/search_suggestions: keywords starting with the typed text.
 */
data class SearchSuggestionDto(
    val keywords: List<KeywordDto> = emptyList(),
) {
    data class KeywordDto(
        val keyword: String = "",
    ) {
        fun toModel(): String = keyword
    }
}
