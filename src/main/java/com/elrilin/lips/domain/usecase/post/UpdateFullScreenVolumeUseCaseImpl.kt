/*
 * Writes a full-screen volume value to the volume store.
 */
package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.data.store.FullScreenVolumeStore
import javax.inject.Inject

internal class UpdateFullScreenVolumeUseCaseImpl @Inject constructor(
    private val fullMovieVolumeStore: FullScreenVolumeStore,
) : UpdateFullScreenVolumeUseCase {
    /**
     * The value is passed on unchanged, with no clamping to a range here.
     */
    override suspend fun invoke(volume: Float) {
        fullMovieVolumeStore.updateVolume(value = volume)
    }
}
