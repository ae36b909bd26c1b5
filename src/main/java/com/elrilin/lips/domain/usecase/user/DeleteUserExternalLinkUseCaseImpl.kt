/*
 * Removes an external link by passing the string to UserRepository.unlinkExternalAccount; unlike
 * adding, no link type is needed.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class DeleteUserExternalLinkUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : DeleteUserExternalLinkUseCase {
    override suspend fun deleteUserExternalLink(link: String) {
        userRepository.unlinkExternalAccount(link)
    }
}
