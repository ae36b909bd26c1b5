/*
 * Records in LocalStorageRepository that the barcode tooltip was shown, the flag that
 * GetBarcodeToolTipDisplayedUseCaseImpl reads back.
 */
package com.elrilin.lips.domain.usecase.barcode

import com.elrilin.lips.domain.repository.LocalStorageRepository

class SetBarcodeToolTipDisplayedUseCaseImpl(
    private val localStorageRepository: LocalStorageRepository
) : SetBarcodeToolTipDisplayedUseCase {
    override operator fun invoke() {
        // Always writes true, so this use case offers no way to reset the flag to false.
        localStorageRepository.setBarcodeToolTipDisplayed(true)
    }
}
