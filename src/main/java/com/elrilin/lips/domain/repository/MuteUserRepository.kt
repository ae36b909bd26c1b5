package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.mute.MuteUserEvent
import kotlinx.coroutines.flow.Flow

/**
 * ミュートユーザーのリポジトリインターフェース
 */
interface MuteUserRepository {
    suspend fun unmuteUser(userId: Long): Result<Unit>
    
    /**
     * Returns a Flow, so collectors receive mute events over time rather than one result.
     */
    fun getMuteUserEvents(): Flow<MuteUserEvent>
    
    suspend fun muteUser(userId: Long): Result<Unit>
    
    suspend fun sendMuteUserEvent(event: MuteUserEvent): Result<Unit>
}
