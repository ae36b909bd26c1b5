package com.elrilin.lips.util.featureflag.removal.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.elrilin.lips.util.featureflag.FeatureFlagConfig
import com.elrilin.lips.util.featureflag.FeatureFlagContract
import com.elrilin.lips.util.featureflag.store.FeatureFlagPreferences

/**
 * Builds the request that removes cached flags the app no longer knows. It is tagged [TAG], so it
 * can be cancelled by that name.
 */
object FeatureFlagCacheRemovalManager {
    const val TAG = "feature_flag_cache_removal"

    fun createWorkRequest(): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<FeatureFlagCacheRemovalWorker>()
            .addTag(TAG)
            .build()
}

/**
 * Keeps only the cached entries whose id is in [FeatureFlagConfig.flags].
 */
class FeatureFlagCacheRemovalWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {
    private val store: FeatureFlagContract.Store = FeatureFlagPreferences

    override suspend fun doWork(): Result {
        val flags = store.all
        val known = flags.filter { it.uuid in FeatureFlagConfig.flags }
        if (known.size != flags.size) store.replaceAll(known)
        return Result.success()
    }
}
