package com.elrilin.lips.domain.repository

/**
 * ファンデーション診断リポジトリインターフェース
 */
interface FoundationAnalysisRepository {
    fun isFoundationAnalysisEnabled(): Boolean
    suspend fun saveFoundationAnalysis(
        productId: Long,
        productPatternId: Long
    ): Result<Any>
    suspend fun deleteFoundationAnalysis(productId: Long): Result<Unit>
    /**
     * productPatternId may be null here, though saving needs one; success may also hold null.
     */
    suspend fun getFoundationAnalysis(
        productId: Long,
        productPatternId: Long?
    ): Result<Any?>
    fun setFoundationAnalysisEnabled(enabled: Boolean)
}
