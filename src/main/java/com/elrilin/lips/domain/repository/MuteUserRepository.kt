/*
 * Declares suspending calls to mute users, unmute them and fetch the muted users, plus calls that
 * send mute events and return a Flow for receiving them.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.mute.MuteUserEvent
import com.elrilin.lips.domain.model.user.User
import kotlinx.coroutines.flow.Flow

/**
 * ミュートユーザーのリポジトリインターフェース
 */
interface MuteUserRepository {
    suspend fun unmuteUser(userId: Long)
    
    fun getMuteEvent(): Flow<MuteUserEvent>
    
    suspend fun muteUser(userId: Long)
    
    suspend fun sendMuteUserEvent(event: MuteUserEvent)

    suspend fun getMuting(): List<User>
}
