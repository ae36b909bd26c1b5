/*
 * Adds an external link by forwarding the link and its type unchanged to
 * UserRepository.linkExternalAccount.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UserExternalLinkType
import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class AddUserExternalLinkUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : AddUserExternalLinkUseCase {
    override suspend fun addUserExternalLink(link: String, type: UserExternalLinkType) {
        // Nothing catches here, so repository errors reach the caller.
        userRepository.linkExternalAccount(link, type)
    }
}
