package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.barcode.BarcodeSearchResult

/**
 * バーコードスキャンのリポジトリインターフェース
 */
interface BarcodeRepository {
    /**
     * A product found by the code, or the response text when none matches.
     */
    suspend fun searchByJanCode(janCode: String): BarcodeSearchResult
}
