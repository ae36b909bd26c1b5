/*
 * Stores the occupation new-feature displayed flag by passing it unchanged to local storage. Both
 * true and false are written through, so the flag can be cleared as well as set.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.LocalStorageRepository
import javax.inject.Inject

class SetHasDisplayedOccupationNewFeatureUseCaseImpl @Inject constructor(
    private val localStorageRepository: LocalStorageRepository,
) : SetHasDisplayedOccupationNewFeatureUseCase {
    override suspend fun setHasDisplayedOccupationNewFeature(hasDisplayed: Boolean) {
        localStorageRepository.setHasDisplayedOccupationNewFeature(hasDisplayed)
    }
}
