/*
 * Draws the barcode scanning screen: a top bar with a close action, a square camera area, and an
 * alert dialog chosen from the current UiState. State flows one way. The caller passes a UiState
 * and gets events back through callbacks for close, detected barcode, camera binding failure and
 * retry. CameraPreviewArea reads the same state to decide whether the live preview runs and
 * whether a progress overlay covers it. The dialogs sit on top of the screen without replacing it,
 * so the camera area stays visible behind them.
 */
package com.elrilin.lips.feature.barcode.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.SimpleAlertDialog
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.feature.barcode.R
import com.elrilin.lips.feature.barcode.presentation.BarcodeScannerViewModel.UiState
import com.elrilin.lips.resource.R as LipsResR

/**
 * Holds no state of its own, so the same UiState always draws the same tree; every change of
 * screen comes from the caller passing a new state.
 */
@Composable
internal fun BarcodeScannerScreen(
    uiState: UiState,
    onCloseClick: () -> Unit,
    onBarcodeDetected: (upc: String) -> Unit,
    onCameraBindingFailed: () -> Unit,
    onRetrySearch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            LipsTopAppBar(
                title = stringResource(R.string.barcode_scanner_title),
                modifier = Modifier
                    .background(LipsTheme.colors.background.primary)
                    .windowInsetsPadding(WindowInsets.statusBars),
                onNavigationClick = onCloseClick,
            )
        },
        containerColor = LipsTheme.colors.background.primary,
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        ) {
            // The width fills the screen and aspectRatio(1f) makes the height match it, so the
            // area is square. For example, a 360dp wide screen gives a 360 by 360dp area, and the
            // clip keeps preview content inside those bounds.
            CameraPreviewArea(
                uiState = uiState,
                onBarcodeDetected = onBarcodeDetected,
                onCameraBindingFailed = onCameraBindingFailed,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RectangleShape),
            )
        }
    }

    // The dialog is composed after the Scaffold, outside it, so it appears above the whole screen,
    // top bar included. States not listed here show no dialog.
    when (uiState) {
        // The dismiss callback does nothing, so this dialog only closes through its confirm
        // button, which leaves the screen.
        UiState.CameraBindingFailed -> {
            SimpleAlertDialog(
                title = stringResource(R.string.barcode_scanner_camera_error_title),
                confirmText = stringResource(LipsResR.string.common_ok),
                onConfirm = onCloseClick,
                onDismiss = {},
            )
        }

        UiState.PermissionDenied -> {
            SimpleAlertDialog(
                title = stringResource(R.string.barcode_scanner_permission_title),
                confirmText = stringResource(LipsResR.string.common_ok),
                onConfirm = onCloseClick,
                onDismiss = {},
            )
        }

        // This is the only dialog with two exits: confirming retries the search, and dismissing
        // closes the screen.
        UiState.SearchFailed -> {
            SimpleAlertDialog(
                title = stringResource(R.string.barcode_scanner_search_failed),
                confirmText = stringResource(R.string.barcode_scanner_search_retry),
                onConfirm = onRetrySearch,
                onDismiss = onCloseClick,
            )
        }

        else -> Unit
    }
}

@Composable
private fun CameraPreviewArea(
    uiState: UiState,
    onBarcodeDetected: (upc: String) -> Unit,
    onCameraBindingFailed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The black background fills the area whenever no preview is drawn, for example after a
    // failure or while permission is denied.
    Box(
        modifier = modifier.background(LipsTheme.colors.objectColors.black),
    ) {
        // In any other state CameraPreview leaves composition, so no detection callbacks can come
        // from it. Inspection mode is excluded so that tooling previews render without a camera.
        val shouldShowCameraPreview = (uiState == UiState.Scanning || uiState == UiState.Searching) &&
            !LocalInspectionMode.current

        if (shouldShowCameraPreview) {
            CameraPreview(
                onBarcodeDetected = onBarcodeDetected,
                onCameraBindingFailed = onCameraBindingFailed,
                modifier = Modifier.fillMaxSize(),
            )
        }

        // Overlay always visible to indicate focus zone
        Icon(
            painter = painterResource(R.drawable.barcode_scanner_focus_area),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = LipsTheme.colors.objectColors.white,
        )

        // Children of a Box are drawn in order, so both focus icons sit above the preview and
        // below the searching overlay.
        Icon(
            painter = painterResource(R.drawable.barcode_scanner_focus_frame),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = LipsTheme.colors.objectColors.white,
        )

        // The preview stays composed during Searching, and this translucent layer with a spinner
        // is drawn over it.
        if (uiState == UiState.Searching) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LipsTheme.colors.alpha.overlay),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    color = LipsTheme.colors.objectColors.white,
                )
            }
        }
    }
}
