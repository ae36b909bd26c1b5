/*
 * Removes a keyword from a copy of the history, persists the copy and returns it, leaving the
 * caller's list untouched.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SearchSuggestionKeyword
import com.elrilin.lips.domain.repository.LocalStorageRepository
import javax.inject.Inject

class DeleteSearchHistoryUseCaseImpl @Inject constructor(
    private val localStorageRepository: LocalStorageRepository
) : DeleteSearchHistoryUseCase {
    override fun invoke(
        searchHistory: List<SearchSuggestionKeyword>,
        keyword: SearchSuggestionKeyword
    ): MutableList<SearchSuggestionKeyword> {
        val history = searchHistory.toMutableList()
        // Only the first equal element is removed; when none matches, the unchanged copy is still
        // saved.
        history.remove(keyword)
        localStorageRepository.saveStoredItems(items = history)
        return history
    }
}
