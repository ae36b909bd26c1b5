/*
 * Contract for adding a keyword to search history and returning the updated, persisted list.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SearchSuggestionKeyword

interface AddSearchHistoryUseCase {
    operator fun invoke(
        searchHistory: List<SearchSuggestionKeyword>,
        newKeyword: SearchSuggestionKeyword
    ): MutableList<SearchSuggestionKeyword>
}
