/*
 * Implements barcode search by delegating to BarcodeRepository, passing the raw string through.
 */
package com.elrilin.lips.domain.usecase.barcode

import com.elrilin.lips.domain.model.barcode.BarcodeSearchResult
import com.elrilin.lips.domain.repository.BarcodeRepository
import javax.inject.Inject

class GetBarcodeSearchResultUseCaseImpl @Inject constructor(
    private val barcodeRepository: BarcodeRepository
) : GetBarcodeSearchResultUseCase {
    override suspend fun getBarcodeSearchResult(barcode: String): BarcodeSearchResult {
        // The string goes to the repository as janCode unchanged, with no trimming or format
        // check, so any normalisation must happen before this call or inside the repository.
        return barcodeRepository.searchByJanCode(janCode = barcode)
    }
}
