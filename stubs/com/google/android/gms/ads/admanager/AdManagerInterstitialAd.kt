/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: a
 * full-screen ad. This stand-in serves no ad, so load always reports "no fill" and no instance is
 * ever made.
 */
package com.google.android.gms.ads.admanager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

/** A loaded full-screen ad, ready to show. */
abstract class AdManagerInterstitialAd {

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun setAppEventListener(listener: AppEventListener?)

    abstract fun show(activity: Activity)

    companion object {
        /** Loads an ad for the ad unit; the failure is reported to callback on the main thread. */
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            request: AdManagerAdRequest,
            callback: AdManagerInterstitialAdLoadCallback,
        ) {
            Handler(Looper.getMainLooper()).post {
                callback.onAdFailedToLoad(LoadAdError.noFill())
            }
        }
    }
}
