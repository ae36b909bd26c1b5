/*
 * Each provider returns the store's companion instance instead of building a new one, and the
 * stores' private constructors allow no other way.
 */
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
    fun provideCommerceStatusStore(): CommerceStatusStore = CommerceStatusStore.instance

    @Provides
    fun provideCoroutineEventStore(): CoroutineEventStore = CoroutineEventStore.instance

    /**
     * EventPublisher resolves to the same CoroutineEventStore, so code that injects the interface
     * publishes into the stream that collectors of the store read.
     */
    @Provides
    fun provideEventPublisher(store: CoroutineEventStore): EventPublisher = store

    @Provides
    fun provideFullScreenVolumeStore(): FullScreenVolumeStore = FullScreenVolumeStore.instance
}
