/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: the
 * callbacks of a shown full-screen ad. No ad is ever shown, so none is called.
 */
package com.google.android.gms.ads

/** Told when a full-screen ad is shown, clicked, dismissed or fails to show. */
abstract class FullScreenContentCallback {
    open fun onAdClicked() {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}
}
