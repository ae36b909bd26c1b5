/*
 * Reports whether barcode scanning can be offered by asking the package manager whether the device
 * has any camera.
 */
package com.elrilin.lips.feature.barcode.domain.usecase

import android.content.Context
import android.content.pm.PackageManager
import com.elrilin.lips.domain.usecase.barcode.IsBarcodeScannerSupportedUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class IsBarcodeScannerSupportedUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : IsBarcodeScannerSupportedUseCase {

    override operator fun invoke(): Boolean {
        val packageManager = context.packageManager

        // FEATURE_CAMERA_ANY is true if any camera is present, whether it faces the front, the
        // back or is external.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }
}
