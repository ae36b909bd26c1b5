package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.domain.model.search.SavedSearch

interface GetSavedSearchesUseCase {
    /**
     * A null page loads the first page.
     */
    suspend operator fun invoke(page: Int? = null): List<SavedSearch>
}
