/*
 * Declares a suspending Boolean read about the occupation new-feature display.
 */
package com.elrilin.lips.domain.usecase.user

interface GetHasDisplayedOccupationNewFeatureUseCase {
    suspend fun getHasDisplayedOccupationNewFeature(): Boolean
}
