/*
 * Contract for looking up a scanned barcode string and getting back a BarcodeSearchResult.
 */
package com.elrilin.lips.domain.usecase.barcode

import com.elrilin.lips.domain.model.barcode.BarcodeSearchResult

fun interface GetBarcodeSearchResultUseCase {
    suspend fun getBarcodeSearchResult(barcode: String): BarcodeSearchResult
}
