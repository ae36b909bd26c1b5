/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: the
 * screen that would show a full-screen ad. No ad is served, so it closes at once.
 */
package com.google.android.gms.ads

import android.app.Activity
import android.os.Bundle

/** The full-screen ad screen; with no ad to show it finishes as soon as it starts. */
class AdActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
