/*
 * Fetches and activates Firebase Remote Config and reports completion through RxJava Singles, and
 * reads per-screen ad configuration. get shares one in-flight fetch-then-activate task among all
 * concurrent callers, guarded by synchronized(this). When that task completes, it clears itself so
 * that the next get starts a new fetch. getScreenConfig chains get with a read of the screen's
 * key, whose JSON may hold either a single DisplayAdConfig or a list of them. prefetch starts or
 * joins the same shared fetch and discards the result.
 */
package com.elrilin.lips.old.service

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.elrilin.lips.data.model.DisplayAdConfig
import com.elrilin.lips.data.model.DisplayAdConfig.Screen
import com.elrilin.lips.data.modules.MoshiFactory
import com.elrilin.lips.domain.enums.RemoteConfigError
import com.elrilin.lips.legacy.BuildConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigServiceImpl @Inject constructor() : RemoteConfigService {
    /**
     * A cached task to avoid repeating the same request
     */
    @Volatile
    private var pendingFetchTask: Task<Boolean>? = null

    private val displayAdConfigAdapter: JsonAdapter<DisplayAdConfig> = MoshiFactory.getMoshi().adapter(DisplayAdConfig::class.java)
    private val displayAdConfigListAdapter: JsonAdapter<List<DisplayAdConfig>> = MoshiFactory.getMoshi().adapter(
        Types.newParameterizedType(List::class.java, DisplayAdConfig::class.java),
    )

    /**
     * A screen whose toString is "top" gives the key "AdTop"; only the first character is changed.
     */
    private fun getAdRemoteConfigKey(screen: Screen): String = "Ad${screen.toString().capitalize()}"

    /**
     * The unit argument is ignored; the remote value is read when the Single is subscribed.
     */
    private fun createScreenConfigSingle(screen: Screen, unit: Unit): Single<List<DisplayAdConfig>> = Single.create { emitter ->
        fetchScreenConfig(screen, emitter)
    }

    private fun fetchScreenConfig(screen: Screen, emitter: SingleEmitter<List<DisplayAdConfig>>) {
        val screenString = FirebaseRemoteConfig.getInstance().getValue(getAdRemoteConfigKey(screen)).asString()
        if (screenString.isEmpty()) {
            if (!emitter.isDisposed) {
                emitter.onError(RemoteConfigError.Empty)
            }
            return
        }

        // Try single item parsing first
        runCatching { displayAdConfigAdapter.fromJson(screenString) }.getOrNull()?.let {
            emitter.onSuccess(listOf(it))
            return
        }

        // Fall back to list parsing
        runCatching { displayAdConfigListAdapter.fromJson(screenString) }.getOrNull()?.let {
            emitter.onSuccess(it)
            return
        }

        // A value that parses neither way reports the same Empty error as a missing key.
        if (!emitter.isDisposed) {
            emitter.onError(RemoteConfigError.Empty)
        }
    }

    private fun activateFetchedConfig(config: FirebaseRemoteConfig, fetchTask: Task<Void>): Task<Boolean> = fetchTask.run {
        if (!isSuccessful) {
            // Throwing inside continueWithTask makes the chained task fail with this exception, so
            // activate runs only after a successful fetch.
            throw exception ?: RemoteConfigError.RequestFailure
        }
        config.activate()
    }

    private fun awaitFetchTask(task: Task<Boolean>, emitter: SingleEmitter<Unit>) {
        // A Play Services Task also notifies listeners added after it has finished, so late
        // subscribers still complete. Without an executor, the listener runs on the main thread.
        task.addOnCompleteListener { completeTask -> onFetchComplete(emitter, task, completeTask) }
    }

    private fun onFetchComplete(emitter: SingleEmitter<Unit>, task: Task<Boolean>, completeTask: Task<Boolean>) {
        if (!emitter.isDisposed) {
            if (completeTask.isSuccessful) {
                emitter.onSuccess(Unit)
            } else {
                emitter.onError(completeTask.exception ?: RemoteConfigError.RequestFailure)
            }
        }
        // Locks the same monitor as get. The identity check stops a newer task, stored after this
        // one, from being cleared.
        synchronized(this) {
            if (pendingFetchTask === task) {
                pendingFetchTask = null
            }
        }
    }

    /**
     * No-op handlers for prefetch. Passing an error consumer keeps a failure from reaching RxJava
     * as an OnErrorNotImplementedException.
     */
    private fun ignoreUnit(unit: Unit) {
    }

    private fun ignoreError(e: Throwable) {
    }

    override fun prefetch() {
        get().subscribe(this::ignoreUnit, this::ignoreError)
    }

    /**
     * The screen config is read only after the shared fetch and activation succeed. A fetch
     * failure propagates as this Single's error.
     */
    override fun getScreenConfig(screen: Screen): Single<List<DisplayAdConfig>> = get().flatMap { unit -> createScreenConfigSingle(screen, unit) }

    override fun get(): Single<Unit> {
        // The fetch starts here, when get is called, not when the returned Single is subscribed.
        // Calls made while a task is pending share that task.
        val task = synchronized(this) {
            pendingFetchTask ?: run {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                // The interval is passed as the minimum fetch interval in seconds; cached values
                // younger than that are reused without a network fetch.
                remoteConfig.fetch(BuildConfig.REMOTE_CONFIG_FETCH_INTERVAL.toLong())
                    .continueWithTask { activateFetchedConfig(remoteConfig, it) }
                    .also { pendingFetchTask = it }
            }
        }
        return Single.create { emitter -> awaitFetchTask(task, emitter) }
    }
}
