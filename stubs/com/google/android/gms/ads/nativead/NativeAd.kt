/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: the
 * image asset of a native ad.
 */
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

/** A native ad; only its Image type is used. */
abstract class NativeAd {

    /** An image asset of an ad. */
    abstract class Image {
        abstract val drawable: Drawable?
    }
}
