package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.domain.usecase.search.SearchType

/**
 * 検索リポジトリインターフェース
 */
interface SearchRepository {
    suspend fun search(
        keyword: String?,
        searchType: SearchType,
        sortType: SortType,
        conditions: SearchConditions
    ): Result<List<Any>>
    suspend fun deleteSavedSearch(id: Long): Result<Unit>
    /**
     * limit may be null.
     */
    suspend fun getSavedSearches(limit: Int?): Result<List<Any>>
    /**
     * type may be null, while text and size are required.
     */
    suspend fun getSearchSuggestions(text: String, type: String?, size: Int): Result<List<Any>>
    suspend fun getSearchSuggestionsForBestCosmeRegistration(): Result<List<Any>>
}
