package com.elrilin.lips.data.store

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The volume of full-screen movies, shared by every full-screen player while the process lives.
 */
class FullScreenVolumeStore private constructor() {

    private val mutableVolume = MutableStateFlow(1f)

    val volume: StateFlow<Float> = mutableVolume.asStateFlow()

    suspend fun updateVolume(value: Float) {
        mutableVolume.emit(value)
    }

    companion object {
        @JvmStatic
        val instance: FullScreenVolumeStore = FullScreenVolumeStore()
    }
}
