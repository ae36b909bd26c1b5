/*
 * Reads the barcode tooltip flag from LocalStorageRepository, the same flag that
 * SetBarcodeToolTipDisplayedUseCaseImpl writes.
 */
package com.elrilin.lips.domain.usecase.barcode

import com.elrilin.lips.domain.repository.LocalStorageRepository

class GetBarcodeToolTipDisplayedUseCaseImpl(
    private val localStorageRepository: LocalStorageRepository
) : GetBarcodeToolTipDisplayedUseCase {
    /**
     * Not suspending, so the storage read runs on whichever thread calls invoke().
     */
    override operator fun invoke(): Boolean {
        return localStorageRepository.isBarcodeToolTipDisplayed()
    }
}
