/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: the
 * callbacks of an AdLoader.
 */
package com.google.android.gms.ads

/** Told how a load of an AdLoader ended. */
abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
