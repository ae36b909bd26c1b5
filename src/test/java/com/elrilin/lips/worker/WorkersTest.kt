package com.elrilin.lips.worker

import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.data.worker.GetMeWorker
import com.elrilin.lips.util.featureflag.model.FeatureFlag
import com.elrilin.lips.util.featureflag.model.ResolvableFeatureFlag
import com.elrilin.lips.util.featureflag.removal.worker.FeatureFlagCacheRemovalWorker
import com.elrilin.lips.util.featureflag.removal.worker.FeatureFlagCacheUpdateWorker
import com.elrilin.lips.util.featureflag.store.FeatureFlagPreferences
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job 4: the background work the app enqueues, each worker made by the worker factory the app
 * gives WorkManager and run against the server.
 */
class WorkersTest : ScreenTest() {

    private fun run(worker: Class<out ListenableWorker>): ListenableWorker.Result {
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.IO, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        return factory.createWorkerWithDefaultFallback(app, worker.name, parameters)!!.startWork().get()
    }

    @Test
    fun flagWorkersKeepTheServersCasesOfKnownFlags() {
        val experiment = JsonObject().apply {
            addProperty("name", FeatureFlag.ShowColorComparisonButton.id); addProperty("case", 2); addProperty("max_case", 2)
        }
        synchronized(server.store) { server.store.all("experiments").add(experiment) }
        FeatureFlagPreferences.save(ResolvableFeatureFlag.Release("retired_flag", 1, 1, null))

        assertEquals(ListenableWorker.Result.success(), run(FeatureFlagCacheUpdateWorker::class.java))
        assertEquals(ListenableWorker.Result.success(), run(FeatureFlagCacheRemovalWorker::class.java))
        val stored = FeatureFlagPreferences.all.single() as ResolvableFeatureFlag.Release
        assertEquals(FeatureFlag.ShowColorComparisonButton.id to 2, stored.uuid to stored.remoteValue)
    }

    @Test
    fun getMeWorkerRefreshesTheStoredUser() {
        logIn()
        synchronized(server.store) { server.store.get("users", 1).addProperty("nickname", "はなこ2") }
        assertEquals(ListenableWorker.Result.success(), run(GetMeWorker::class.java))
        assertEquals("はなこ2", MeStore.instance.user!!.nickname)
    }
}
