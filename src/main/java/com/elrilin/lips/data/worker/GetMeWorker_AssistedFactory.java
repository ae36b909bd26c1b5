package com.elrilin.lips.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Creates GetMeWorker for HiltWorkerFactory, from the context and parameters WorkManager passes.
 */
@AssistedFactory
public interface GetMeWorker_AssistedFactory extends WorkerAssistedFactory<GetMeWorker> {
}
