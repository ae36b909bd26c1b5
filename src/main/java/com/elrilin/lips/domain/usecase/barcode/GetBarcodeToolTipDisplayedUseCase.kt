/*
 * Contract for asking whether the barcode tooltip has already been shown. Its operator invoke lets
 * instances be called like functions.
 */
package com.elrilin.lips.domain.usecase.barcode

fun interface GetBarcodeToolTipDisplayedUseCase {
    operator fun invoke(): Boolean
}
