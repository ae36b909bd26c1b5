/*
 * Connects the barcode scanner screen to its view model and to navigation. It collects the view
 * model's state, checks or requests camera permission on first composition, and passes every
 * permission outcome to onPermissionResult. When the state reaches one of the two Complete
 * variants, it calls the matching navigation callback, while the screen's scan, camera-failure and
 * retry events go straight to view model methods.
 */
package com.elrilin.lips.feature.barcode.presentation

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.elrilin.lips.core.analytics.ScreenTrackableView
import com.elrilin.lips.domain.enums.BarcodeSource
import com.elrilin.lips.domain.model.product.Pattern

@Composable
internal fun BarcodeScannerRoute(
    sourceType: BarcodeSource,
    onCloseClick: () -> Unit,
    onProductFound: (productId: Long, productPatternId: Int?, patterns: List<Pattern>) -> Unit,
    onTextFallback: (text: String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BarcodeScannerViewModel = hiltViewModel(),
) {
    val uiState by viewModel.state.collectAsState()

    // The result of a runtime request comes back here, so the view model hears about a grant or a
    // denial through the same method.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel.onPermissionResult(isGranted)
    }

    val context = LocalContext.current
    // Keyed on Unit, this runs once when the route enters composition; an existing grant skips the
    // system dialog.
    LaunchedEffect(Unit) {
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA,
        ) == PackageManager.PERMISSION_GRANTED

        if (granted) {
            viewModel.onPermissionResult(true)
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // terminal 상태 진입 시 한 번만 navigation callback 호출.
    LaunchedEffect(uiState) {
        // The effect restarts on each new state value, and any state other than the two Complete
        // cases does nothing.
        when (val current = uiState) {
            is BarcodeScannerViewModel.UiState.Complete.ProductFound -> {
                onProductFound(
                    current.productId,
                    current.productPatternId,
                    current.patterns,
                )
            }
            is BarcodeScannerViewModel.UiState.Complete.TextFallback -> {
                onTextFallback(current.text)
            }
            else -> Unit
        }
    }

    ScreenTrackableView(
        logName = "BarcodeScanner",
        transactionId = sourceType.name,
    ) {
        BarcodeScannerScreen(
            uiState = uiState,
            onCloseClick = onCloseClick,
            onBarcodeDetected = viewModel::onBarcodeDetected,
            onCameraBindingFailed = viewModel::onCameraBindingFailed,
            onRetrySearch = viewModel::startScanning,
            modifier = modifier,
        )
    }
}
