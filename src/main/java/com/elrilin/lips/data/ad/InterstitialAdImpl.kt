/*
 * Loads one Ad Manager interstitial as soon as the object is constructed, and exposes its
 * lifecycle as a state flow that starts at Loading. The load callback publishes Loaded or Error.
 * After a successful load, the full-screen callbacks publish Closed, on dismiss or on a failed
 * show, or LeftApplication, on a click. show returns false at once unless the load has already
 * succeeded. Otherwise it displays the ad and suspends until a Closed or LeftApplication event
 * appears. Analytics events and performance traces are logged along the way.
 */
package com.elrilin.lips.data.ad

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.elrilin.lips.data.model.User
import com.elrilin.lips.domain.enums.InterstitialAdEvent
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.ad.InterstitialAd
import com.elrilin.lips.domain.model.ad.InterstitialAdLoadError
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.util.FirebasePerformanceTracer
import com.elrilin.lips.util.extention.addUserTargeting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class InterstitialAdImpl(
    context: Context,
    unitId: String,
    user: User?
) : InterstitialAd {
    /**
     * Captured at construction so that a failed load can report how many milliseconds passed since
     * the request began.
     */
    private val startTimeMillis = System.currentTimeMillis()
    /**
     * Stays null until onAdLoaded stores the ad, and so also after a load error; show returns
     * false while it is null.
     */
    private var interstitialAd: AdManagerInterstitialAd? = null
    /**
     * Holds only the latest event, and new collectors receive the current value straight away.
     */
    private val eventState = MutableStateFlow<InterstitialAdEvent>(InterstitialAdEvent.Loading)
    override val adEvent: Flow<InterstitialAdEvent> = eventState.asStateFlow()

    init {
        // Both load callbacks stop this trace, so it ends on success and on failure alike.
        FirebasePerformanceTracer.start(FirebasePerformanceTracer.TraceKey.LoadInitialAd)
        val adRequest = AdManagerAdRequest.Builder().apply {
            addUserTargeting(user)
            addCustomTargeting("lipsapplink_version", "1")
            // Sets the HTTP timeout to 15000 ms, which is 15 seconds.
            setHttpTimeoutMillis(15000)
        }.build()
        AdManagerInterstitialAd.load(
            context,
            unitId,
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    super.onAdLoaded(ad)
                    // Attached before the ad is stored and Loaded is published, so any show call
                    // made after Loaded already has these callbacks in place.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            super.onAdClicked()
                            LIPSAnalyticsService.logEvent(LogEventType.LOADING_SPLASH_AD_CLICKED, id = 0, text = "")
                            LIPSAnalyticsService.logEvent(LogEventType.LOADING_SPLASH_LEFT_APPLICATION, id = 0, text = "")
                            // A click counts as leaving the app, and show treats LeftApplication
                            // as a terminal event, so it returns without waiting for a dismiss.
                            eventState.value = InterstitialAdEvent.LeftApplication
                        }

                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            LIPSAnalyticsService.logEvent(LogEventType.LOADING_SPLASH_AD_CLOSED, id = 0, text = "")
                            eventState.value = InterstitialAdEvent.Closed
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            // A failed show is mapped to Closed so that the wait in show still
                            // ends.
                            eventState.value = InterstitialAdEvent.Closed
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            LIPSAnalyticsService.logEvent(LogEventType.LOADING_SPLASH_AD_OPEND, id = 0, text = "")
                        }
                    }
                    interstitialAd = ad
                    eventState.value = InterstitialAdEvent.Loaded
                    FirebasePerformanceTracer.stop(FirebasePerformanceTracer.TraceKey.LoadInitialAd)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    val params = mapOf(
                        "id" to 0,
                        "text" to error.toString(),
                        "elapsed_time_millis" to System.currentTimeMillis() - startTimeMillis,
                    )
                    LIPSAnalyticsService.logEventWithParams(LogEventType.LOADING_SPLASH_AD_FAIL_TO_LOAD, parameters = params)
                    // Only the numeric error code reaches the domain error, while the full error
                    // text goes to analytics above.
                    eventState.value = InterstitialAdEvent.Error(InterstitialAdLoadError(error.code))
                    FirebasePerformanceTracer.stop(FirebasePerformanceTracer.TraceKey.LoadInitialAd)
                }
            }
        )
    }

    /**
     * @return 広告表示が完了したらtrue
     */
    override suspend fun show(activity: Activity): Boolean {
        interstitialAd?.let {
            // Set just before showing, so the creative's app events are logged through
            // handleAppEvent while the ad is on screen.
            it.setAppEventListener { name, info -> handleAppEvent(name, info) }
            it.show(activity)
            FirebasePerformanceTracer.stop(FirebasePerformanceTracer.TraceKey.Splash)
            // Because a state flow replays its current value, a Closed or LeftApplication set
            // before collection starts is still seen. A Loaded value keeps the wait going.
            eventState.first { event ->
                when (event) {
                    is InterstitialAdEvent.Closed -> true
                    is InterstitialAdEvent.LeftApplication -> true
                    else -> false
                }
            }
            return true
        } ?: return false
    }

    private fun handleAppEvent(name: String, info: String) {
        // Any name other than these three is ignored.
        when (name) {
            "imp" -> LIPSAnalyticsService.logEvent(LogEventType.LOADING_SPLASH_IMP, id = 0, text = "")
            "vimp" -> LIPSAnalyticsService.logEvent(LogEventType.LOADING_SPLASH_VIMP, id = 0, text = "")
            "videoComplete" -> LIPSAnalyticsService.logEvent(LogEventType.LOADING_SPLASH_VIDEO_COMPLETE, id = 0, text = "")
        }
    }
}
