package com.elrilin.lips.barcode

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.feature.barcode.presentation.BarcodeScannerActivity
import com.elrilin.lips.feature.barcode.presentation.BarcodeScannerIntentFactoryImpl
import com.elrilin.lips.feature.barcode.presentation.BarcodeScannerViewModel
import com.elrilin.lips.feature.barcode.presentation.BarcodeScannerViewModel.UiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The barcode scanner as the search screen opens it, handed the codes its camera would read. */
class BarcodeScanTest : ScreenTest() {

    /**
     * Opens the scanner and hands its view model [code] as a detection does; gives the result the
     * scanner returns. Robolectric has no camera, so binding one fails first: the scanner is
     * re-armed as its retry does, and the search runs with frames held back, so no frame composes
     * the camera preview (and its failure) again before the result.
     */
    private fun scan(code: String): Intent {
        val screen = launch(BarcodeScannerActivity::class.java,
            BarcodeScannerIntentFactoryImpl().createBarcodeIntent(app, "SEARCH_RECOMMEND"))
        val viewModel = ViewModelProvider(screen)[BarcodeScannerViewModel::class.java]
        waitUntil("the camera to fail") { viewModel.state.value == UiState.CameraBindingFailed }
        ShadowChoreographer.setPaused(true)
        viewModel.startScanning()
        viewModel.onBarcodeDetected(code)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value == UiState.Searching && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        ShadowChoreographer.setPaused(false)
        assertTrue("state ${viewModel.state.value}", viewModel.state.value is UiState.Complete)
        waitUntil("the scanner to close") { screen.isFinishing }
        return shadowOf(screen).resultIntent
    }

    @Test
    fun aSeededCodeGivesItsProductAndAnUnknownCodeItsText() {
        logIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val found = scan("4900000000202")
        assertEquals(2L, found.getLongExtra("result_product_id", -1))
        assertEquals(202, found.getIntExtra("result_product_pattern_id", -1))
        val unknown = scan("4999999999999")
        assertFalse(unknown.hasExtra("result_product_id"))
        assertEquals("4999999999999", unknown.getStringExtra("result_fallback_text"))
    }
}
