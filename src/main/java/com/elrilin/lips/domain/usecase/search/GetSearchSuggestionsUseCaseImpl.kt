/*
 * Fetches search suggestions for a query, passing the search type as its key string, and converts
 * each returned keyword into a plain string.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.domain.repository.SearchRepository
import javax.inject.Inject

class GetSearchSuggestionsUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository,
) : GetSearchSuggestionsUseCase {
    override suspend fun getSearchSuggestions(query: String, type: SearchType, wordCount: Int): List<String> {
        return searchRepository.getSearchSuggestions(query, type.key, wordCount).keywords.map { it.toModel() }
    }
}
