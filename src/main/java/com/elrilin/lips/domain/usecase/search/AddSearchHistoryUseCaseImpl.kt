/*
 * Adds a keyword as the newest history entry, removing earlier entries with the same text and
 * dropping the oldest when full, then persists and returns that list.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SearchSuggestionKeyword
import com.elrilin.lips.data.model.SearchSuggestionKeywordType
import com.elrilin.lips.domain.repository.LocalStorageRepository
import javax.inject.Inject

class AddSearchHistoryUseCaseImpl @Inject constructor(
    private val localStorageRepository: LocalStorageRepository
) : AddSearchHistoryUseCase {
    override fun invoke(
        searchHistory: List<SearchSuggestionKeyword>,
        newKeyword: SearchSuggestionKeyword
    ): MutableList<SearchSuggestionKeyword> {
        // This changes the caller's object, so the stored entry is tagged HISTORY whatever its
        // type was before.
        newKeyword.type = SearchSuggestionKeywordType.HISTORY

        // 移除相同關鍵字的舊紀錄
        val history = searchHistory
            .filter { it.keyword != newKeyword.keyword }
            .toMutableList()

        // 超過上限時刪除最舊的一筆
        val maxToKeep = 20
        // The check runs after dedup: 20 entries plus a new keyword drops index 0 and keeps 20,
        // while re-adding an existing keyword leaves 19, so nothing is dropped.
        if (history.size >= maxToKeep) {
            history.removeAt(0)
        }
        history.add(newKeyword)

        localStorageRepository.saveStoredItems(items = history)
        return history
    }

    companion object
}
