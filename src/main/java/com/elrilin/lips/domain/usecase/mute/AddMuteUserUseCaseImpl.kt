package com.elrilin.lips.domain.usecase.mute

import com.elrilin.lips.data.model.mute.MuteUserEvent
import com.elrilin.lips.domain.repository.MuteUserRepository
import javax.inject.Inject

class AddMuteUserUseCaseImpl @Inject constructor(
    private val muteUserRepository: MuteUserRepository,
) : AddMuteUserUseCase {

    /**
     * The event goes out only after the request succeeded; a failed request throws before it.
     */
    override suspend fun execute(userId: Long) {
        muteUserRepository.muteUser(userId)
        muteUserRepository.sendMuteUserEvent(MuteUserEvent(userId = userId, isInMuting = true))
    }
}
