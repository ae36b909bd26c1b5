package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.ad.InterstitialAd

interface InterstitialAdRepository {
    /**
     * Not suspending: the returned ad starts loading for the given unit on its own.
     */
    fun getInterstitialAd(unitId: String): InterstitialAd
}
