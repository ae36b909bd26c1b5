/*
 * Hilt bindings in an activity's component: an activity result registry taken from the hosting
 * activity, and a scroll event behavior over the coroutine event store. The behavior carries the
 * home qualifier, which keeps it apart from the search binding of the same class.
 */
package com.elrilin.lips.presentation.di

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {

    // Only a ComponentActivity owns an ActivityResultRegistry.
    @Provides
    fun provideActivityResultRegistry(@ActivityContext context: Context): ActivityResultRegistry? {
        // Any other context makes the binding resolve to null, so injection sites must declare the
        // nullable type.
        val activity = context as? ComponentActivity ?: return null
        return activity.activityResultRegistry
    }

    @Provides
    @HomeScrollEventBehavior
    fun provideViewPagerNestedVerticalScrollEventBehavior(eventStore: CoroutineEventStore) =
        ViewPagerNestedVerticalScrollEventBehavior(eventStore)
}
