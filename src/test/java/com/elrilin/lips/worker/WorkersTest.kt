/*
 * Runs the feature flag cache workers and GetMeWorker against the test server. Each run must
 * report success. The flag test then reads back which flags stayed stored and with what remote
 * value. The user test then reads the refreshed user from MeStore.
 */
package com.elrilin.lips.worker

import androidx.work.ListenableWorker
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.data.worker.GetMeWorker
import com.elrilin.lips.util.featureflag.model.FeatureFlag
import com.elrilin.lips.util.featureflag.model.ResolvableFeatureFlag
import com.elrilin.lips.util.featureflag.removal.worker.FeatureFlagCacheRemovalWorker
import com.elrilin.lips.util.featureflag.removal.worker.FeatureFlagCacheUpdateWorker
import com.elrilin.lips.util.featureflag.store.FeatureFlagPreferences
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The background work the app enqueues, each worker made by the worker factory the app
 * gives WorkManager and run against the server (ScreenTest.runWorker).
 */
class WorkersTest : ScreenTest() {

    @Test
    fun flagWorkersKeepTheServersCasesOfKnownFlags() {
        // A flag outside the server's known flags is stored first; after both workers only the two
        // known flags remain.
        FeatureFlagPreferences.save(ResolvableFeatureFlag.Release("retired_flag", 1, 1, null))

        assertEquals(ListenableWorker.Result.success(), runWorker(FeatureFlagCacheUpdateWorker::class.java))
        assertEquals(ListenableWorker.Result.success(), runWorker(FeatureFlagCacheRemovalWorker::class.java))
        // Every flag left here is a Release, so each maps from its uuid to the value the server
        // gave.
        val stored = FeatureFlagPreferences.all.associate { it.uuid to (it as ResolvableFeatureFlag.Release).remoteValue }
        assertEquals(mapOf(FeatureFlag.RatingProductPattern.id to 2, FeatureFlag.ShowColorComparisonButton.id to 2), stored)
    }

    @Test
    fun getMeWorkerRefreshesTheStoredUser() {
        logIn()
        // The store is changed under its own lock, as the server also touches it while answering.
        synchronized(server.store) { server.store.get("users", 1).addProperty("nickname", "はなこ2") }
        assertEquals(ListenableWorker.Result.success(), runWorker(GetMeWorker::class.java))
        // The worker's fetched user replaces the one stored at login.
        assertEquals("はなこ2", MeStore.instance.user!!.nickname)
    }
}
