/*
 * Runs a background job that fetches the current user through MeRepository on the IO dispatcher,
 * then reports success.
 */
package com.elrilin.lips.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elrilin.lips.domain.repository.MeRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class GetMeWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val meRepository: MeRepository
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // The value returned by getMe is discarded. Success is returned once it completes, and any
        // exception it throws propagates out of doWork.
        withContext(Dispatchers.IO) {
            meRepository.getMe()
        }
        return Result.success()
    }
}
