/*
 * Feeds CameraX frames to an ML Kit barcode scanner one at a time and reports barcode values
 * through the callback. analyze claims a busy flag before scanning, and the scan's completion
 * listener clears it and closes the frame. Frames that arrive while a scan is still running are
 * dropped. lastBarcode holds the last reported value so that a code held in view is not reported
 * again on every frame.
 */
package com.elrilin.lips.feature.barcode.presentation

import android.annotation.SuppressLint
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

@ExperimentalGetImage
class BarcodeAnalyzer(
    private val scanner: BarcodeScanner,
    private val onBarcodeDetected: (String) -> Unit
) : ImageAnalysis.Analyzer, Closeable {

    /**
     * Most recent reported raw value. It is shared between scan callbacks, so it is atomic.
     */
    private val lastBarcode = AtomicReference<String?>(null)
    /**
     * True while a scan is in flight. It is cleared only by onScanComplete or by the null-image
     * path.
     */
    private val isAnalyzing = AtomicBoolean(false)

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // Busy case: the frame is closed at once so that its buffer returns to the camera.
        if (!isAnalyzing.compareAndSet(false, true)) {
            imageProxy.close()
            return
        }

        val mediaImage = imageProxy.image
        // No listener will run for this frame, so the flag is reset here.
        if (mediaImage == null) {
            isAnalyzing.set(false)
            imageProxy.close()
            return
        }

        val inputImage = InputImage.fromMediaImage(
            mediaImage,
            imageProxy.imageInfo.rotationDegrees
        )

        // The frame is closed only in the complete listener, after the scanner is done with the
        // image, whether the scan succeeds or fails.
        scanner.process(inputImage)
            .addOnSuccessListener(::onScanResults)
            .addOnCompleteListener { task ->
                onScanComplete(imageProxy, task)
            }
    }

    // 인식 결과 처리
    private fun onScanResults(barcodes: List<Barcode>) {
        val firstBarcode = barcodes.firstOrNull() ?: return
        val rawValue = firstBarcode.rawValue ?: return

        // For example, the values A, A, B, A report A, B, A. Frames with no barcode leave
        // lastBarcode unchanged, so A, (none), A reports A only once.
        val previousRawValue = lastBarcode.getAndSet(rawValue)
        val isNewBarcode = previousRawValue != rawValue

        if (isNewBarcode) {
            onBarcodeDetected(rawValue)
        }
    }

    // 분석 완료 후 정리
    private fun onScanComplete(imageProxy: ImageProxy, task: Task<List<Barcode>>) {
        isAnalyzing.set(false)
        imageProxy.close()
    }

    override fun close() {
        scanner.close()
    }
}
