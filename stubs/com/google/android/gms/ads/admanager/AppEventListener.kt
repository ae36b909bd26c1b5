/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: the
 * callback for events that a shown ad sends.
 */
package com.google.android.gms.ads.admanager

/** Told of an app event (name and info) sent by a shown ad. */
fun interface AppEventListener {
    fun onAppEvent(name: String, info: String)
}
