/*
 * Maps the suggestion response one to one, in order, into the domain model.
 */
package com.elrilin.lips.data.model.search

import com.elrilin.lips.domain.model.search.SearchSuggestionsForBestCosmeRegistration

/**
 * Response of api/search_suggestions/for_bestcosme_registration: categories offered when adding
 * products to a best-cosme folder.
 */
data class SearchSuggestionsForBestCosmeRegistrationDto(
    val searchSuggestions: List<SearchSuggestionDto> = emptyList(),
) {
    /**
     * Fields the response leaves out keep the defaults "" and 0.
     */
    data class SearchSuggestionDto(
        val displayText: String = "",
        val categoryId: Long = 0,
    )

    fun toModel(): SearchSuggestionsForBestCosmeRegistration = SearchSuggestionsForBestCosmeRegistration(
        searchSuggestions = searchSuggestions.map {
            /**
             * Only the shown text and the category id are carried over.
             */
            SearchSuggestionsForBestCosmeRegistration.SearchSuggestion(
                displayText = it.displayText,
                categoryId = it.categoryId,
            )
        },
    )
}
