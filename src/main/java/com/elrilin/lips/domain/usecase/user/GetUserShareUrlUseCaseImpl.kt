package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UserShareUrl
import com.elrilin.lips.domain.repository.UserRepository

class GetUserShareUrlUseCaseImpl(
    private val userRepository: UserRepository
) : GetUserShareUrlUseCase {
    /**
     * Plain delegation; the URL is returned exactly as the repository returns it.
     */
    override suspend fun getUserShareUrl(id: Long): UserShareUrl = userRepository.getUserShareUrl(id)
}
