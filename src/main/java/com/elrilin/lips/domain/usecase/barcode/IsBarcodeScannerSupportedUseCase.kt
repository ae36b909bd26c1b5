/*
 * Contract for a Boolean check of barcode scanner support, called as a function through invoke.
 */
package com.elrilin.lips.domain.usecase.barcode

fun interface IsBarcodeScannerSupportedUseCase {
    operator fun invoke(): Boolean
}
