package com.elrilin.lips.util.permission

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * 위치 권한. Added to an activity's lifecycle; [requestPermission] asks for the approximate or
 * precise location and [granted] gives the answer.
 */
class LocationPermissionObserver @Inject constructor(
    registry: ActivityResultRegistry?,
) : DefaultLifecycleObserver {
    /** ActivityModule gives a registry only inside a ComponentActivity, where this observer runs. */
    private val registry: ActivityResultRegistry = requireNotNull(registry)
    private val mutableGranted = MutableLiveData<Boolean>()
    val granted: LiveData<Boolean> = mutableGranted

    private var launcher: ActivityResultLauncher<Array<String>>? = null

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register(KEY, owner, ActivityResultContracts.RequestMultiplePermissions()) { results ->
            mutableGranted.value = results.values.any { it }
        }
    }

    fun requestPermission() {
        launcher?.launch(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
        )
    }

    private companion object {
        const val KEY = "location_permission"
    }
}
