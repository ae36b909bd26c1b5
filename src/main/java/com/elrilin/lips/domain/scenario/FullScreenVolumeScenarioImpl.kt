/*
 * Implements FullScreenVolumeScenario by delegating each call to one injected use case, without
 * caching or transforming values.
 */
package com.elrilin.lips.domain.scenario

import com.elrilin.lips.domain.usecase.post.GetFullScreenVolumeUseCase
import com.elrilin.lips.domain.usecase.post.UpdateFullScreenVolumeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FullScreenVolumeScenarioImpl @Inject constructor(
    private val getFullScreenVolumeUseCase: GetFullScreenVolumeUseCase,
    private val updateFullScreenVolumeUseCase: UpdateFullScreenVolumeUseCase,
) : FullScreenVolumeScenario {
    /**
     * Hands back the use case's Flow unchanged, and values reach callers only as they collect it.
     */
    override fun getFullScreenVolume(): Flow<Float> {
        return getFullScreenVolumeUseCase()
    }

    /**
     * No range check happens here, so any Float volume reaches the use case as given.
     */
    override suspend fun updateFullScreenVolume(volume: Float) {
        updateFullScreenVolumeUseCase(volume)
    }
}
