/*
 * Reads the persisted history items and wraps each one as a suggestion keyword tagged HISTORY, in
 * the order the repository returns them.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SearchSuggestionKeyword
import com.elrilin.lips.data.model.SearchSuggestionKeywordType
import com.elrilin.lips.domain.repository.LocalStorageRepository
import javax.inject.Inject

class GetSearchHistoryUseCaseImpl @Inject constructor(
    private val localStorageRepository: LocalStorageRepository
) : GetSearchHistoryUseCase {
    override fun invoke(): List<SearchSuggestionKeyword> =
        localStorageRepository.getStoredItems().map {
            SearchSuggestionKeyword(
                keyword = it,
                type = SearchSuggestionKeywordType.HISTORY,
            )
        }
}
