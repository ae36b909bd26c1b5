package com.elrilin.lips.domain.usecase.post

import kotlinx.coroutines.flow.Flow

/**
 * Observes the volume used for full-screen playback.
 */
interface GetFullScreenVolumeUseCase {
    operator fun invoke(): Flow<Float>
}
