package com.elrilin.lips.data.store

import com.elrilin.lips.domain.event.EventPublisher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands the process-wide stores to injected code, so injected and static callers share them.
 */
@Module
@InstallIn(SingletonComponent::class)
class StoreModule {
    @Provides
    fun commerceStatusStore(): CommerceStatusStore = CommerceStatusStore.instance

    @Provides
    fun coroutineEventStore(): CoroutineEventStore = CoroutineEventStore.instance

    @Provides
    fun eventPublisher(store: CoroutineEventStore): EventPublisher = store

    @Provides
    fun fullScreenVolumeStore(): FullScreenVolumeStore = FullScreenVolumeStore.instance
}
