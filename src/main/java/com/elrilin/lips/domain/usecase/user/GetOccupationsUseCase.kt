/*
 * Declares a suspending fetch of the list of Occupation models.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.Occupation

interface GetOccupationsUseCase {
    suspend fun getOccupations(): List<Occupation>
}
