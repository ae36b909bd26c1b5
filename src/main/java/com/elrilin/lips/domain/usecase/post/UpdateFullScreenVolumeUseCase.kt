/*
 * Contract for saving the full-screen playback volume as a float value.
 */
package com.elrilin.lips.domain.usecase.post

interface UpdateFullScreenVolumeUseCase {
    suspend operator fun invoke(volume: Float)
}
