/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: the
 * result of MobileAds.initialize.
 */
package com.google.android.gms.ads.initialization

/** The state of the ad service once it has started. */
interface InitializationStatus
