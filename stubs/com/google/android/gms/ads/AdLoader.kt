/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: an ad
 * service that serves no ad. Every load reports "no fill" to the AdListener.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/** Loads native ads for one ad unit; here each load fails with no fill. */
class AdLoader private constructor(
    private val adListener: AdListener?,
) {
    /** Reports the failure on the main thread, as a real load would report its end. */
    fun loadAd(request: AdManagerAdRequest) {
        Handler(Looper.getMainLooper()).post {
            adListener?.onAdFailedToLoad(LoadAdError.noFill())
        }
    }

    /** Collects the formats and the listener of a loader for the ad unit adUnitId. */
    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        /** A loaded ad of this format would go to onLoaded; none loads here. */
        fun forCustomFormatAd(
            customFormatId: String,
            onLoaded: NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
            onClick: NativeCustomFormatAd.OnCustomClickListener?,
        ): Builder = this

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun build(): AdLoader = AdLoader(adListener)
    }
}
