/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: the
 * error of a full-screen ad that fails to show. No ad is ever shown, so none is made.
 */
package com.google.android.gms.ads

/** Why a full-screen ad failed to show. */
class AdError internal constructor()
