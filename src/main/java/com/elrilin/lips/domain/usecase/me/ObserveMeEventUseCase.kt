package com.elrilin.lips.domain.usecase.me

import com.elrilin.lips.domain.model.user.UpdateMeEvent
import kotlinx.coroutines.flow.Flow

interface ObserveMeEventUseCase {

    /**
     * Emits each time the signed-in user's data changes.
     */
    suspend fun observeMeEvent(): Flow<UpdateMeEvent>
}
