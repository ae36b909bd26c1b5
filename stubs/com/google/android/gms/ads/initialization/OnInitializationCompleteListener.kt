/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: the
 * callback of MobileAds.initialize.
 */
package com.google.android.gms.ads.initialization

/** Told when the ad service has started. */
fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
