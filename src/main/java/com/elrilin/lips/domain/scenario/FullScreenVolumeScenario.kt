/*
 * Defines reading full-screen volume as a Flow and writing it through a suspend call.
 */
package com.elrilin.lips.domain.scenario

import kotlinx.coroutines.flow.Flow

/**
 * [FullScreenVolumeScenarioImpl]: フルスクリーン音量情報を取得・保存
 */
interface FullScreenVolumeScenario {
    public fun getFullScreenVolume(): Flow<Float>
    public suspend fun updateFullScreenVolume(volume: Float)
}
