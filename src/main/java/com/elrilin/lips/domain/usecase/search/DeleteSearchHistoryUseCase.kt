/*
 * Contract for removing one keyword from search history and returning the persisted result.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SearchSuggestionKeyword

interface DeleteSearchHistoryUseCase {
    operator fun invoke(
        searchHistory: List<SearchSuggestionKeyword>,
        keyword: SearchSuggestionKeyword
    ): MutableList<SearchSuggestionKeyword>
}
