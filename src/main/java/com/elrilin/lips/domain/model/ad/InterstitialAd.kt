package com.elrilin.lips.domain.model.ad

import android.app.Activity
import com.elrilin.lips.domain.enums.InterstitialAdEvent
import kotlinx.coroutines.flow.Flow

/**
 * A full-screen ad that is loaded first and shown later.
 */
interface InterstitialAd {
    val adEvent: Flow<InterstitialAdEvent>

    /**
     * Shows the ad and suspends until it closes; false when it was not ready.
     */
    suspend fun show(activity: Activity): Boolean
}
