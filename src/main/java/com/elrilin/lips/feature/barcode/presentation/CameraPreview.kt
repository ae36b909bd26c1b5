/*
 * Shows the back camera's live preview and passes its frames to a scanner limited to EAN-13 and
 * EAN-8, reporting decoded values and setup failures through callbacks. If the scanner cannot be
 * created, the failure callback runs once and nothing is drawn. Otherwise a coroutine fetches the
 * camera provider off the main thread, stores it in shared state and binds preview and analysis to
 * the lifecycle. Disposal reads that stored provider to unbind, then closes the analyzer and stops
 * its thread.
 */
package com.elrilin.lips.feature.barcode.presentation

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Composable
fun CameraPreview(onBarcodeDetected: (String) -> Unit, onCameraBindingFailed: () -> Unit, modifier: Modifier = Modifier) {
    // Long-lived objects call these updated references, so a caller passing new lambdas does not
    // restart the camera setup.
    val latestOnBarcodeDetected by rememberUpdatedState(onBarcodeDetected)
    val latestOnCameraBindingFailed by rememberUpdatedState(onCameraBindingFailed)
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember {
        PreviewView(context).apply {
            scaleType = PreviewView.ScaleType.FILL_CENTER
        }
    }
    // One thread means frames are analyzed one at a time, in arrival order.
    val analyzerExecutor = remember { Executors.newSingleThreadExecutor() }
    val barcodeScanner = remember {
        try {
            BarcodeScanning.getClient(
                BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8)
                    .build(),
            )
        } catch (e: IllegalStateException) {
            Timber.e(e, "BarcodeScanning の初期化に失敗しました")
            null
        }
    }
    if (barcodeScanner == null) {
        // Keyed on Unit, so the failure callback fires once rather than on every recomposition.
        LaunchedEffect(Unit) { latestOnCameraBindingFailed() }
        return
    }
    val barcodeAnalyzer = remember(barcodeScanner) {
        BarcodeAnalyzer(scanner = barcodeScanner) { barcodeValue ->
            latestOnBarcodeDetected(barcodeValue)
        }
    }
    // Shared with the dispose block; if fetching never finished it stays null and nothing is
    // unbound.
    val cameraProviderState = remember { mutableStateOf<ProcessCameraProvider?>(null) }

    LaunchedEffect(previewView) {
        try {
            // The provider future's get() blocks, so it waits on the IO dispatcher.
            val cameraProvider = withContext(Dispatchers.IO) {
                ProcessCameraProvider.getInstance(context).get()
            }
            cameraProviderState.value = cameraProvider
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(analyzerExecutor, barcodeAnalyzer)
            // Clears use cases bound earlier before binding both new ones together.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                imageAnalysis,
            )
        } catch (e: CancellationException) {
            // Rethrown so leaving composition cancels the effect instead of reporting a binding
            // failure.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "カメラのバインドに失敗しました")
            latestOnCameraBindingFailed()
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            // Unbinding first stops new frames before the analyzer is closed and its thread
            // interrupted.
            cameraProviderState.value?.unbindAll()
            barcodeAnalyzer.close()
            analyzerExecutor.shutdownNow()
        }
    }
    // Returns the remembered view whose surface provider the preview was given.
    AndroidView(factory = { previewView }, modifier = modifier)
}
