/*
 * Sends profile changes to the user repository and unwraps the user from its response.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.data.model.User
import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class UpdateProfileUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : UpdateProfileUseCase {

    override suspend operator fun invoke(profileId: Long, data: MyProfile): User? {
        val response = userRepository.updateProfile(profileId, data)
        // The user is returned as the response holds it, so a null user reaches the caller as null
        // instead of raising an error.
        return response.user
    }
}
