/*
 * Contract for fetching search suggestions for a query, type and word count.
 */
package com.elrilin.lips.domain.usecase.search

interface GetSearchSuggestionsUseCase {
    suspend fun getSearchSuggestions(query: String, type: SearchType, wordCount: Int): List<String>
}
