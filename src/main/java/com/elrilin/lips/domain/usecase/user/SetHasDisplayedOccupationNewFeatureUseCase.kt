/*
 * Declares the operation that stores the occupation new-feature displayed flag.
 */
package com.elrilin.lips.domain.usecase.user

interface SetHasDisplayedOccupationNewFeatureUseCase {
    suspend fun setHasDisplayedOccupationNewFeature(hasDisplayed: Boolean)
}
