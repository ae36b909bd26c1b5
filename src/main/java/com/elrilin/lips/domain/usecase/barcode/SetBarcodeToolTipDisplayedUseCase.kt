/*
 * Contract for recording that the barcode tooltip has been shown. It takes no arguments and
 * returns nothing.
 */
package com.elrilin.lips.domain.usecase.barcode

fun interface SetBarcodeToolTipDisplayedUseCase {
    operator fun invoke()
}
