/*
 * Application-wide Hilt bindings for a session logger and for a search-qualified scroll event
 * behavior over the coroutine event store. Both are unscoped, so every injection receives a new
 * instance.
 */
package com.elrilin.lips.presentation.di

import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior
import com.elrilin.lips.util.SessionLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class FragmentModule {

    @Provides
    fun provideSessionLogger() = SessionLogger()

    /**
     * Same class and constructor as the home binding; only the qualifier tells the two apart.
     */
    @Provides
    @SearchScrollEventBehavior
    fun provideViewPagerNestedVerticalScrollEventBehavior(eventStore: CoroutineEventStore) =
        ViewPagerNestedVerticalScrollEventBehavior(eventStore)
}
