/*
 * Contract for fetching SearchSuggestionsForBestCosmeRegistration; it takes no arguments and
 * suspends until loaded.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.model.search.SearchSuggestionsForBestCosmeRegistration

interface GetSearchSuggestionsForBestCosmeRegistrationUseCase {
    suspend fun getSearchSuggestionsForBestCosmeRegistration(): SearchSuggestionsForBestCosmeRegistration
}
