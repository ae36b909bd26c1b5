/*
 * Declares suspending search calls: save, list and delete saved searches, fetch suggestions, and
 * fetch suggestions for best cosme registration.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.data.model.search.SavedSearchesDto
import com.elrilin.lips.data.model.search.SearchSuggestionDto
import com.elrilin.lips.domain.model.search.SearchSuggestionsForBestCosmeRegistration
import com.elrilin.lips.domain.usecase.search.SearchType

/**
 * 検索リポジトリインターフェース
 */
interface SearchRepository {
    /**
     * conditions may be null; the saved searches come back after saving.
     */
    suspend fun saveSearch(
        name: String,
        searchType: SearchType,
        sortType: SortType,
        conditions: SearchConditions?
    ): SavedSearchesDto
    /**
     * Deletes by the saved search id and returns nothing.
     */
    suspend fun deleteSavedSearch(id: Long)
    /**
     * limit is nullable, and the result is the same SavedSearchesDto type that saveSearch returns.
     */
    suspend fun getSavedSearches(limit: Int?): SavedSearchesDto
    /**
     * text, type and size are all required.
     */
    suspend fun getSearchSuggestions(text: String, type: String, size: Int): SearchSuggestionDto
    /**
     * Takes no arguments and returns a domain model, not a DTO as getSearchSuggestions does.
     */
    suspend fun getSearchSuggestionsForBestCosmeRegistration(): SearchSuggestionsForBestCosmeRegistration
}
