package com.elrilin.lips.domain.usecase.mute

import com.elrilin.lips.data.model.mute.MuteUserEvent
import kotlinx.coroutines.flow.Flow

/**
 * Observes users being muted or unmuted anywhere in the app.
 */
interface GetMuteUserEventUseCase {
    fun execute(): Flow<MuteUserEvent>
}
