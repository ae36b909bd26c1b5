package com.elrilin.lips.feature.barcode.presentation

import androidx.compose.runtime.Composable

/**
 * 각 [BarcodeScannerViewModel.UiState] 를 빈 콜백으로 그리는 컴포저블 콘텐츠.
 */
@Suppress("unused")
internal object ComposableSingletonsBarcodeScannerScreenKt {
    /**
     * All five entries differ only in uiState. Close, detection, camera-failure and retry callbacks
     * are empty lambdas, so taps here change nothing and only each state's drawing can be checked.
     */
    val scanningContent: @Composable () -> Unit = {
        BarcodeScannerScreen(
            uiState = BarcodeScannerViewModel.UiState.Scanning,
            onCloseClick = {},
            onBarcodeDetected = {},
            onCameraBindingFailed = {},
            onRetrySearch = {},
        )
    }

    /**
     * Each property is a val holding one lambda, so every access returns the same content
     * instance.
     */
    val searchingContent: @Composable () -> Unit = {
        BarcodeScannerScreen(
            uiState = BarcodeScannerViewModel.UiState.Searching,
            onCloseClick = {},
            onBarcodeDetected = {},
            onCameraBindingFailed = {},
            onRetrySearch = {},
        )
    }

    val searchFailedContent: @Composable () -> Unit = {
        BarcodeScannerScreen(
            uiState = BarcodeScannerViewModel.UiState.SearchFailed,
            onCloseClick = {},
            onBarcodeDetected = {},
            onCameraBindingFailed = {},
            onRetrySearch = {},
        )
    }

    val cameraBindingFailedContent: @Composable () -> Unit = {
        BarcodeScannerScreen(
            uiState = BarcodeScannerViewModel.UiState.CameraBindingFailed,
            onCloseClick = {},
            onBarcodeDetected = {},
            onCameraBindingFailed = {},
            onRetrySearch = {},
        )
    }

    val permissionDeniedContent: @Composable () -> Unit = {
        BarcodeScannerScreen(
            uiState = BarcodeScannerViewModel.UiState.PermissionDenied,
            onCloseClick = {},
            onBarcodeDetected = {},
            onCameraBindingFailed = {},
            onRetrySearch = {},
        )
    }
}
