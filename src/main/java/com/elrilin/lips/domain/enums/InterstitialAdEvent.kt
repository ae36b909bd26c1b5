package com.elrilin.lips.domain.enums

import com.elrilin.lips.domain.model.ad.InterstitialAdLoadError

/**
 * The state of an interstitial ad, from loading until it is closed.
 */
sealed class InterstitialAdEvent {
    data object Loading : InterstitialAdEvent()

    data object Loaded : InterstitialAdEvent()

    data object LeftApplication : InterstitialAdEvent()

    data object Closed : InterstitialAdEvent()

    data class Error(val error: InterstitialAdLoadError) : InterstitialAdEvent()
}
