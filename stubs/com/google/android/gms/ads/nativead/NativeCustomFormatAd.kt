/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: a
 * native ad of a custom format. No ad is served, so the app only meets its own implementations.
 */
package com.google.android.gms.ads.nativead

/** A native ad whose assets are read by name. */
interface NativeCustomFormatAd {

    fun getCustomFormatId(): String?

    fun getImage(assetName: String): NativeAd.Image?

    fun getText(assetName: String): CharSequence?

    fun recordImpression()

    fun performClick(assetName: String)

    fun destroy()

    /** Told when an ad of the format has loaded. */
    fun interface OnCustomFormatAdLoadedListener {
        fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd)
    }

    /** Told when an asset of the ad is clicked, with the asset's name. */
    fun interface OnCustomClickListener {
        fun onCustomClick(ad: NativeCustomFormatAd, assetName: String)
    }
}
