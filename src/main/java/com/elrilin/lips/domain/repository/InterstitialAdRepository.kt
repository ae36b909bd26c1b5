package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.ad.InterstitialAd

interface InterstitialAdRepository {
    /**
     * Not suspending and not wrapped in Result: null is the only way to report no ad.
     */
    fun getInterstitialAd(placement: String): InterstitialAd?
}
