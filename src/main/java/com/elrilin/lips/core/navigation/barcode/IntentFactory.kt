/*
 * Declares an Intent builder taking a Context and screen reference, with an empty companion.
 */
package com.elrilin.lips.core.navigation.barcode

import android.content.Context
import android.content.Intent

interface IntentFactory {

    fun createBarcodeIntent(context: Context, screenRef: String): Intent

    companion object
}
