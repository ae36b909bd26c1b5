/*
 * Supplies the Occupation list by delegating to UserRepository.getOccupations, with no caching or
 * mapping in between.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.Occupation
import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class GetOccupationsUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : GetOccupationsUseCase {
    /**
     * Any repository exception propagates, since nothing here catches it.
     */
    override suspend fun getOccupations(): List<Occupation> {
        // Returns the repository's occupations list as it is.
        return userRepository.getOccupations()
    }
}
