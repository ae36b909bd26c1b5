/*
 * Hands the storage instances to Hilt. Most providers return a Kotlin object or an instance
 * obtained elsewhere. The two marked @Singleton build new stores that Hilt then keeps to one per
 * app.
 */
package com.elrilin.lips.data.di

import com.elrilin.lips.data.database.LipsDatabase
import com.elrilin.lips.data.repository.ProductRateStore
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.data.store.PostListLocalDataSource
import com.elrilin.lips.util.PrefUtils
import com.elrilin.lips.util.featureflag.store.FeatureFlagPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Local storage: preferences, the database and the in-memory stores. The preferences and the
 * database are the instances LipsApp initializes.
 */
@Module
@InstallIn(SingletonComponent::class)
object LocalStorageModule {
    /**
     * FeatureFlagPreferences and PrefUtils are objects, so the object itself is what gets
     * injected.
     */
    @Provides
    fun provideFeatureFlagPreferences(): FeatureFlagPreferences = FeatureFlagPreferences

    /**
     * getInstance runs on every injection and returns the shared database rather than opening a
     * new one.
     */
    @Provides
    fun provideLipsDatabase(): LipsDatabase = LipsDatabase.getInstance()

    @Provides
    fun provideMeStore(): MeStore = MeStore.instance

    @Provides
    @Singleton
    fun providePostListLocalDataSource(): PostListLocalDataSource = PostListLocalDataSource()

    @Provides
    fun providePrefUtils(): PrefUtils = PrefUtils

    @Provides
    @Singleton
    fun provideProductRateStore(): ProductRateStore = ProductRateStore()
}
