/*
 * Deletes a saved search by forwarding its id to SearchRepository.deleteSavedSearch without
 * further handling.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.domain.repository.SearchRepository
import javax.inject.Inject

class DeleteSavedSearchUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : DeleteSavedSearchUseCase {
    override suspend operator fun invoke(id: Long) {
        searchRepository.deleteSavedSearch(id = id)
    }
}
