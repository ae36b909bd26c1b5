package com.elrilin.lips.domain.model.ad

/**
 * Why an interstitial ad failed to load; code is the ad SDK's error code.
 */
class InterstitialAdLoadError(
    val code: Int,
) : Exception("interstitial ad failed to load: $code")
