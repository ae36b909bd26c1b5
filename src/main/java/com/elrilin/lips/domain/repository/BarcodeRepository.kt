package com.elrilin.lips.domain.repository

/**
 * バーコードスキャンのリポジトリインターフェース
 */
interface BarcodeRepository {
    /**
     * Success may hold null, so callers must handle a null success apart from a failure.
     */
    suspend fun findProductByBarcode(barcode: String): Result<Any?>
}
