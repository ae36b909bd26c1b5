/*
 * Maps the ad loader interface to its Impl in Hilt's app-wide component, so the whole graph can
 * inject it.
 */
package com.elrilin.lips.di

import com.elrilin.lips.data.ad.CategoryJackAdLoader
import com.elrilin.lips.data.ad.CategoryJackAdLoaderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * App-level bindings of the data layer's ad loader.
 */
@Module
@InstallIn(SingletonComponent::class)
interface AppBindingModule {
    /**
     * Without this binding, any class that injects CategoryJackAdLoader fails to compile.
     */
    @Binds
    fun bindCategoryJackAdLoader(impl: CategoryJackAdLoaderImpl): CategoryJackAdLoader
}
