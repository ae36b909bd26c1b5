package com.elrilin.lips.domain.usecase.mute

/**
 * Mutes a user and tells mute-event observers about it.
 */
interface AddMuteUserUseCase {
    suspend fun execute(userId: Long)
}
