/*
 * Provides Dispatchers.Default and Dispatchers.IO under two qualifier annotations, so each
 * injecting class chooses by qualifier which dispatcher it receives.
 */
package com.elrilin.lips.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutineDispatchersModule {
    @Provides
    @CoroutineDispatcherDefault
    fun provideCoroutineDispatcherDefault(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @CoroutineDispatcherIO
    fun provideCoroutineDispatcherIO(): CoroutineDispatcher = Dispatchers.IO
}
