/*
 * Builds the scanner launch intent for IntentFactory callers. It turns the screen-reference string
 * into a BarcodeSource and delegates to BarcodeScannerActivity.createIntent.
 */
package com.elrilin.lips.feature.barcode.presentation

import android.content.Context
import com.elrilin.lips.core.navigation.barcode.IntentFactory
import com.elrilin.lips.domain.enums.BarcodeSource
import javax.inject.Inject

class BarcodeScannerIntentFactoryImpl @Inject constructor() : IntentFactory {

    /**
     * valueOf throws IllegalArgumentException unless screenRef exactly matches a BarcodeSource
     * name.
     */
    override fun createBarcodeIntent(context: Context, screenRef: String) = BarcodeScannerActivity.createIntent(
        context = context,
        sourceType = BarcodeSource.valueOf(screenRef)
    )
}
