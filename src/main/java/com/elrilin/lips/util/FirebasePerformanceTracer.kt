package com.elrilin.lips.util

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import timber.log.Timber

/**
 * Firebase Performance 커스텀 트레이스. 키마다 트레이스가 하나씩 돌며, 같은 키의 start 는
 * 실행 중인 트레이스를 바꾸지 않는다.
 */
object FirebasePerformanceTracer {
    enum class TraceKey(val traceName: String) {
        Launch("launch"),
        ApplicationStart("application_start"),
        AndroidLibs("android_libs"),
        AndroidLibs2("android_libs_2"),
        FirebaseInstanceToken("firebase_instance_token"),
        FeatureFlag("feature_flag"),
        DynamicLink("dynamic_link"),
        AdManager("ad_manager"),
        LoadInitialAd("load_initial_ad"),
        Splash("splash"),
    }

    private val traces = mutableMapOf<TraceKey, Trace>()

    /** Does nothing while a trace for [key] runs, or when Firebase is not set up. */
    fun start(key: TraceKey) {
        synchronized(traces) {
            if (traces.containsKey(key)) return
            runCatching { FirebasePerformance.getInstance().newTrace(key.traceName).apply { start() } }
                .onSuccess { traces[key] = it }
                .onFailure { Timber.w(it, "trace %s not started", key.traceName) }
        }
    }

    /** Stopping a key that is not running does nothing. */
    fun stop(key: TraceKey) {
        val trace = synchronized(traces) { traces.remove(key) } ?: return
        trace.stop()
    }

    fun stopTrace(key: TraceKey) = stop(key)

    /** A trace still running when the app goes to the background is dropped unreported. */
    fun onBackground() {
        synchronized(traces) { traces.clear() }
    }
}
