package com.elrilin.lips.data.repository

import android.content.Context
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.elrilin.lips.core.navigation.AppWidgetCleaner
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.database.LipsDatabase
import com.elrilin.lips.data.model.DeactivationRequestBody
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.model.user.DeactivationReason
import com.elrilin.lips.domain.repository.DeactivationRepository
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.util.PrefUtils
import com.elrilin.lips.util.extention.rate.PreferenceHelper
import com.elrilin.lips.util.featureflag.FeatureFlagResolver
import com.elrilin.lips.util.featureflag.store.FeatureFlagPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Implements DeactivationRepository by posting deactivation requests and reason lookups to
 * ElrilinService and by wiping every local store the app keeps for the signed-in user.
 */
class DeactivationRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService,
    @ApplicationContext private val context: Context,
    private val prefUtils: PrefUtils,
    private val meStore: MeStore,
    private val lipsDatabase: LipsDatabase,
    private val featureFlagPreferences: FeatureFlagPreferences,
    private val glide: Glide,
    private val workManager: WorkManager,
    private val appWidgetCleaner : AppWidgetCleaner
) : DeactivationRepository {

    override suspend fun requestDeactivation(
        reasonId: Int,
        comment: String?
    ) {
        // The reason id and optional comment are wrapped in a request body; a null comment is
        // passed through unchanged, and any exception from the post reaches the caller uncaught.
        DeactivationRequestBody(
            reasonId,
            comment
        ).let { elrilinService.postDeactivation(it) }
    }

    override suspend fun deleteLocalData() {
        // Runs on IO because each result.get() blocks until WorkManager confirms the cancellation,
        // and Room's clearAllTables and Glide's clearDiskCache must not run on the main thread.
        withContext(Dispatchers.IO) {
            // Stop pending background work before wiping local state
            listOf(
                async { workManager.cancelUniqueWork("feature_flag_cache_update").result.get() },
                async { workManager.cancelUniqueWork("feature_flag_cache_removal").result.get() },
                async { workManager.cancelUniqueWork("get_me_worker").result.get() },
            ).awaitAll()

            // This group starts only after all three cancellations have finished, so those workers
            // are stopped before the stores are cleared; the tasks run concurrently, and a failure
            // in one propagates through awaitAll.
            listOf(
                async { lipsDatabase.clearAllTables() },
                async { featureFlagPreferences.clear() },
                async { glide.clearDiskCache() },
                async {
                    // These two steps run in order inside one task, unlike the independent tasks
                    // beside them.
                    LIPSAnalyticsService.resetClient()
                    prefUtils.clearAll()
                },
                async { PreferenceHelper.clearPreferences(context) },
                async { appWidgetCleaner.cleanAppWidgets(context) },
                async { context.cacheDir.deleteRecursively() },
                async {
                    // getDir creates the private directory if it is missing, then the whole tree
                    // is deleted.
                    context.getDir(
                        THUMBNAIL_IMAGE_DIRECTORY,
                        Context.MODE_PRIVATE
                    ).deleteRecursively()
                }
            ).awaitAll()

            // Runs only after every wipe above has completed.
            meStore.user = null
            FeatureFlagResolver.setInitialized(false)
        }

        // Glide's memory cache must be cleared on the main thread
        withContext(Dispatchers.Main) {
            glide.clearMemory()
        }
    }

    /**
     * Maps each reason from the response to its domain model, keeping the order the service
     * returned.
     */
    override suspend fun getDeactivationReasons(): List<DeactivationReason> =
        elrilinService.getDeactivationReasonList()
            .run { deactivationReason.map { it.toModel() } }
    companion object {
        private const val THUMBNAIL_IMAGE_DIRECTORY = "thumbnail_image_directory"
    }
}
