package com.elrilin.lips.util.featureflag.removal.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.util.featureflag.FeatureFlagConfig
import com.elrilin.lips.util.featureflag.FeatureFlagContract
import com.elrilin.lips.util.featureflag.FeatureFlagLogger
import com.elrilin.lips.util.featureflag.model.ResolvableFeatureFlag
import com.elrilin.lips.util.featureflag.store.FeatureFlagPreferences
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Builds the request that refreshes the feature flag cache from /api/experiments. It runs once a
 * network is available and is tagged [TAG], so it can be cancelled by that name.
 */
object FeatureFlagCacheUpdateManager {
    const val TAG = "feature_flag_cache_update"

    fun createWorkRequest(): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<FeatureFlagCacheUpdateWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(TAG)
            .build()
}

/**
 * Stores the remote case of every experiment the app knows, keeping each flag's local value, and
 * logs the assignment. Experiments the app does not know are skipped. A failed request fails the
 * work, so the removal that is chained after it does not run.
 */
class FeatureFlagCacheUpdateWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {
    private val store: FeatureFlagContract.Store = FeatureFlagPreferences
    private val logger: FeatureFlagContract.Logger = FeatureFlagLogger()

    override suspend fun doWork(): Result {
        val experiments = try {
            Client.instance.service.getExperiments().experiments
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure()
        }
        val stored = store.all.associateBy { it.uuid }
        experiments.forEach { remote ->
            val flag = FeatureFlagConfig.flags[remote.name] ?: return@forEach
            store.save(
                ResolvableFeatureFlag.Release(
                    uuid = flag.id,
                    remoteValue = remote.caseNum,
                    defaultValue = flag.getValue().variantIndex,
                    localValue = (stored[flag.id] as? ResolvableFeatureFlag.Release)?.localValue,
                ),
            )
            logger.log(remote)
        }
        return Result.success()
    }
}
