package com.elrilin.lips.domain.usecase.mute

/**
 * Unmutes a user and tells mute-event observers about it.
 */
interface DeleteMuteUserUseCase {
    suspend fun execute(userId: Long)
}
