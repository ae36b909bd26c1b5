/*
 * Supplies the CallAdapter.Factory binding from ErrorHandlingCallAdapterFactory.create(). The
 * binding is unscoped, so each injection calls create() again.
 */
package com.elrilin.lips.core.data.di

import com.elrilin.lips.core.data.api.ErrorHandlingCallAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.CallAdapter

@Module
@InstallIn(SingletonComponent::class)
object ClientModule {

    @Provides
    fun provideCallAdapterFactory(): CallAdapter.Factory = ErrorHandlingCallAdapterFactory.create()
}
