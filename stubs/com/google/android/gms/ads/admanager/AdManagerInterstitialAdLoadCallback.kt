/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: the
 * callbacks of AdManagerInterstitialAd.load.
 */
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.LoadAdError

/** Told how an interstitial load ended; here it always fails. */
abstract class AdManagerInterstitialAdLoadCallback {
    open fun onAdLoaded(ad: AdManagerInterstitialAd) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}
