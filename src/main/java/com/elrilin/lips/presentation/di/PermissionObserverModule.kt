package com.elrilin.lips.presentation.di

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import com.elrilin.lips.util.permission.NormalMediaPermissionObserver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

/**
 * The media permission observers of an activity: one that reads images and videos, one that reads
 * images only. Both register on the activity's ActivityResultRegistry from ActivityModule.
 */
@Module
@InstallIn(ActivityComponent::class)
object PermissionObserverModule {

    @Provides
    @ImageAndMovie
    fun provideMediaPermissionObserverImageAndMovie(
        registry: ActivityResultRegistry?,
        @ActivityContext context: Context,
    ): NormalMediaPermissionObserver =
        NormalMediaPermissionObserver(requireNotNull(registry), context, isMulti = true)

    @Provides
    @ImageOnly
    fun provideMediaPermissionObserverOnlyImage(
        registry: ActivityResultRegistry?,
        @ActivityContext context: Context,
    ): NormalMediaPermissionObserver =
        NormalMediaPermissionObserver(requireNotNull(registry), context, isMulti = false)
}
