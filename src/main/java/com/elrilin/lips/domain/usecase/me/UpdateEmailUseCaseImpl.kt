/*
 * Passes id and email to MeRepository.updateEmail and returns its User, so any exception the
 * repository throws reaches the caller.
 */
package com.elrilin.lips.domain.usecase.me

import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.repository.MeRepository
import javax.inject.Inject

class UpdateEmailUseCaseImpl @Inject constructor(
    private val meRepository: MeRepository,
) : UpdateEmailUseCase {

    override suspend fun updateEmail(
        id: Long,
        email: String,
    ): User = meRepository.updateEmail(id, email)
}
