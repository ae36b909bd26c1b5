package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.user.UpdateMeEvent
import com.elrilin.lips.domain.model.user.User
import kotlinx.coroutines.flow.Flow

interface MeRepository {
    suspend fun updateEmail(userId: Long, email: String): User
    /**
     * Defaults to false; pass true to take the cached user when there is one.
     */
    suspend fun getMe(fromCache: Boolean = false): User
    suspend fun getUpdateMeEvent(): Flow<UpdateMeEvent>
}
