/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves:
 * start-up of an ad service that serves no ad.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Start-up of the ad service. */
object MobileAds {

    /** Completes at once: the listener is called on the main thread. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onInitializationComplete(object : InitializationStatus {})
        }
    }
}
