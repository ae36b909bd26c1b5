/*
 * Reads the flag from LocalStorageRepository rather than a remote source and returns it unchanged.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.LocalStorageRepository
import javax.inject.Inject

class GetHasDisplayedOccupationNewFeatureUseCaseImpl @Inject constructor(
    private val localStorageRepository: LocalStorageRepository,
) : GetHasDisplayedOccupationNewFeatureUseCase {
    override suspend fun getHasDisplayedOccupationNewFeature(): Boolean {
        // No default is applied here; the repository decides the value.
        return localStorageRepository.hasDisplayedOccupationNewFeature()
    }
}
