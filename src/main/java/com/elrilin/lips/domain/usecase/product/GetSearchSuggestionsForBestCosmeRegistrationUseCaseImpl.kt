/*
 * Use case that returns SearchRepository.getSearchSuggestionsForBestCosmeRegistration unchanged;
 * it takes no arguments, so every call makes the same repository request.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.SearchRepository
import javax.inject.Inject

class GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : GetSearchSuggestionsForBestCosmeRegistrationUseCase {
    override suspend fun getSearchSuggestionsForBestCosmeRegistration() = 
        searchRepository.getSearchSuggestionsForBestCosmeRegistration()
}
