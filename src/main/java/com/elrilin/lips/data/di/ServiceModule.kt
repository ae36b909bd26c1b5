package com.elrilin.lips.data.di

import com.elrilin.lips.old.service.RemoteConfigService
import com.elrilin.lips.old.service.RemoteConfigServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ServiceModule {
    /** LipsApp, BrazeService and the ad repositories get the one Firebase Remote Config reader. */
    @Binds
    abstract fun bindRemoteConfigService(impl: RemoteConfigServiceImpl): RemoteConfigService
}
