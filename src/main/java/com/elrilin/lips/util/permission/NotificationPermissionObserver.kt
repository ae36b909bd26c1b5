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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * 알림 권한 확인. Added to an activity's lifecycle; [checkPermission] publishes whether
 * notifications are allowed and, on Android 13 and later, asks once for the permission while it is
 * missing. Before Android 13 notifications need no permission.
 */
class NotificationPermissionObserver @Inject constructor(
    registry: ActivityResultRegistry?,
) : DefaultLifecycleObserver {
    /** ActivityModule gives a registry only inside a ComponentActivity, where this observer runs. */
    private val registry: ActivityResultRegistry = requireNotNull(registry)
    private val mutableGranted = MutableLiveData<Boolean>()
    val granted: LiveData<Boolean> = mutableGranted

    private var launcher: ActivityResultLauncher<String>? = null
    private var requested = false

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register(KEY, owner, ActivityResultContracts.RequestPermission()) { isGranted ->
            mutableGranted.value = isGranted
        }
    }

    fun checkPermission(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            mutableGranted.value = true
            return
        }
        val isGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        mutableGranted.value = isGranted
        if (!isGranted && !requested) {
            requested = true
            launcher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private companion object {
        const val KEY = "notification_permission"
    }
}
