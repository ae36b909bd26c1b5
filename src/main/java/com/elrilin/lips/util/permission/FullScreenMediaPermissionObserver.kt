package com.elrilin.lips.util.permission

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The media permission of the full-screen post creation: images and videos.
 */
class FullScreenMediaPermissionObserver @Inject constructor(
    registry: ActivityResultRegistry?,
    @ActivityContext context: Context,
) : NormalMediaPermissionObserver(requireNotNull(registry), context, isMulti = true)
