/*
 * Declares preparing the splash interstitial ad, yielding null when none.
 */
package com.elrilin.lips.domain.usecase.ad

import com.elrilin.lips.domain.model.ad.InterstitialAd

interface PrepareSplashInterstitialAdUseCase {
    suspend fun prepare(): InterstitialAd?
}
