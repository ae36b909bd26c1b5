package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.domain.model.search.SavedSearch

interface GetSavedSearchesUseCase {
    /**
     * limit caps how many saved searches come back; null leaves it to the server.
     */
    suspend operator fun invoke(limit: Int? = null): List<SavedSearch>
}
