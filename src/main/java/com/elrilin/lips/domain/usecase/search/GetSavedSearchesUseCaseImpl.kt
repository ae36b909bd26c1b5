package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.domain.model.search.SavedSearch
import com.elrilin.lips.domain.repository.SearchRepository
import javax.inject.Inject

/**
 * 獲取SavedSearches的UseCase實現
 */
class GetSavedSearchesUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : GetSavedSearchesUseCase {
    /**
     * 獲取SavedSearches
     */
    override suspend operator fun invoke(limit: Int?): List<SavedSearch> =
        searchRepository.getSavedSearches(limit = limit).toModel()
}
