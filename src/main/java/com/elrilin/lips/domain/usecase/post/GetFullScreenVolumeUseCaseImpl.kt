package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.data.store.FullScreenVolumeStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GetFullScreenVolumeUseCaseImpl @Inject constructor(
    private val fullMovieVolumeStore: FullScreenVolumeStore,
) : GetFullScreenVolumeUseCase {
    /**
     * The store's current volume first, then every change UpdateFullScreenVolumeUseCase makes.
     */
    override fun invoke(): Flow<Float> = fullMovieVolumeStore.volume
}
