package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.barcode.BarcodeSearchResult

/**
 * バーコードスキャンのリポジトリインターフェース
 */
interface BarcodeRepository {
    /**
     * The product of a JAN code, or the text to search for when no product has it.
     */
    suspend fun searchByJanCode(janCode: String): BarcodeSearchResult
}
