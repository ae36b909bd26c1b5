/*
 * Creates a new interstitial on each call. Each instance starts its own load immediately, targeted
 * with whatever user the store holds at that moment, and nothing is cached between calls.
 */
package com.elrilin.lips.data.ad

import android.content.Context
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.model.ad.InterstitialAd
import com.elrilin.lips.domain.repository.InterstitialAdRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InterstitialAdRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val meStore: MeStore
) : InterstitialAdRepository {

    override fun getInterstitialAd(unitId: String): InterstitialAd {
        return InterstitialAdImpl(context, unitId, meStore.user)
    }
}
