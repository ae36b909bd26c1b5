package com.elrilin.lips.domain.usecase.mute

import com.elrilin.lips.data.model.mute.MuteUserEvent
import com.elrilin.lips.domain.repository.MuteUserRepository
import javax.inject.Inject

/**
 * The repository comes from the caller; this class never creates it.
 */
class DeleteMuteUserUseCaseImpl @Inject constructor(
    private val muteUserRepository: MuteUserRepository,
) : DeleteMuteUserUseCase {

    /**
     * The event goes out only after the request succeeded; a failed request throws before it.
     */
    override suspend fun execute(userId: Long) {
        muteUserRepository.unmuteUser(userId)
        muteUserRepository.sendMuteUserEvent(MuteUserEvent(userId = userId, isInMuting = false))
    }
}
