/*
 * Passes a named search with its type, sort and optional conditions straight to
 * SearchRepository.saveSearch, adding no checks of its own.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.domain.repository.SearchRepository
import javax.inject.Inject

class CreateSavedSearchUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : CreateSavedSearchUseCase {
    override suspend operator fun invoke(
        name: String,
        searchType: SearchType,
        sort: SortType,
        conditions: SearchConditions?
    ) {
        searchRepository.saveSearch(name, searchType, sort, conditions)
    }
}
