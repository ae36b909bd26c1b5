package com.elrilin.lips.domain.usecase.product

interface GetSearchSuggestionsForBestCosmeRegistrationUseCase {
    /**
     * Takes no input, so the result depends only on the repository.
     */
    suspend fun getSearchSuggestionsForBestCosmeRegistration(): Any?
}
