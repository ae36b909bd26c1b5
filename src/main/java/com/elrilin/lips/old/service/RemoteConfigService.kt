package com.elrilin.lips.old.service

import com.elrilin.lips.data.model.DisplayAdConfig
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Firebase Remote Config 접근 계약.
 */
interface RemoteConfigService {
    /** Fetches and activates the config; completes once the values can be read. */
    fun get(): Single<Unit>

    /** The ad configs of one screen, read after [get] completes. */
    fun getScreenConfig(screen: DisplayAdConfig.Screen): Single<List<DisplayAdConfig>>

    /** Starts a fetch and ignores its result. */
    fun prefetch()

    /** Called at app start; the same as [prefetch]. */
    fun fetch() = prefetch()

    /** [getScreenConfig] for coroutines; fails as the Single does. */
    suspend fun getDisplayAdConfigs(screen: DisplayAdConfig.Screen): List<DisplayAdConfig> =
        getScreenConfig(screen).await()
}
