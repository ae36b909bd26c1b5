/*
 * Fetches the muted users from MuteUserRepository.getMuting and returns the list as given, with no
 * sorting, filtering or caching here.
 */
package com.elrilin.lips.domain.usecase.mute

import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.repository.MuteUserRepository
import javax.inject.Inject

class GetMutingUsersUseCaseImpl @Inject constructor(
    private val muteUserRepository: MuteUserRepository,
) : GetMutingUsersUseCase {
    override suspend fun execute(): List<User> = muteUserRepository.getMuting()
}
