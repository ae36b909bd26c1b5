/*
 * Emits a "take media from storage" event once read access is granted. onCreate must run first: it
 * registers the permission launcher under a key built from the runtime class's simple name, so a
 * subclass such as FullScreenMediaPermissionObserver gets its own key. requestPermission then
 * picks the permissions for the running Android version. If any of them is already granted, it
 * emits at once; otherwise it launches the system request, whose callback emits only when at least
 * one answer is a grant.
 */
package com.elrilin.lips.util.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

/**
 * 사진(과 동영상) 읽기 권한. Added to an activity's lifecycle; [requestPermission] emits
 * [Event.TakeMediaFileFromStorage] once the media may be read, asking for the permission first
 * when needed. [isMulti] asks for videos as well as images.
 */
open class NormalMediaPermissionObserver @Inject constructor(
    private val registry: ActivityResultRegistry,
    private val context: Context,
    private val isMulti: Boolean,
) : DefaultLifecycleObserver {
    sealed class Event {
        data object TakeMediaFileFromStorage : Event()
    }

    /**
     * With no replay, an event sent while nothing collects is lost. The one-slot buffer lets
     * tryEmit return without suspending; a newer pending event replaces an older one.
     */
    private val mutableEventFlow = MutableSharedFlow<Event>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val sharedEventFlow: SharedFlow<Event> = mutableEventFlow.asSharedFlow()

    private var launcher: ActivityResultLauncher<Array<String>>? = null

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register(
            "media_permission_${javaClass.simpleName}",
            owner,
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { results ->
            // Partial access (Android 14 "selected photos") counts as allowed.
            if (results.values.any { it }) mutableEventFlow.tryEmit(Event.TakeMediaFileFromStorage)
        }
    }

    /**
     * The owner is not read; registration already happened in onCreate.
     */
    @Suppress("UNUSED_PARAMETER")
    fun requestPermission(owner: LifecycleOwner) {
        val permissions = permissions()
        // A single grant is enough. On Android 14, a user who shared only selected photos holds
        // just READ_MEDIA_VISUAL_USER_SELECTED, and that still passes.
        val granted = permissions.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            mutableEventFlow.tryEmit(Event.TakeMediaFileFromStorage)
        } else {
            // The launcher is null before onCreate, so this call does nothing then.
            launcher?.launch(permissions)
        }
    }

    private fun permissions(): Array<String> = when {
        // On Android 14 with isMulti false, listOfNotNull drops the null video entry, leaving
        // images and user-selected.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> listOfNotNull(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO.takeIf { isMulti },
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
        ).toTypedArray()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOfNotNull(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO.takeIf { isMulti },
        ).toTypedArray()
        else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
