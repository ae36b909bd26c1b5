package com.elrilin.lips.domain.model.search

/**
 * The categories suggested when products are added to the best-cosme folder.
 */
data class SearchSuggestionsForBestCosmeRegistration(
    val searchSuggestions: List<SearchSuggestion>,
) {
    data class SearchSuggestion(
        val displayText: String,
        val categoryId: Long,
    )
}
