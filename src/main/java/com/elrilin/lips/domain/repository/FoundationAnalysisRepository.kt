/*
 * Declares foundation analysis calls: an enabled flag that is read and set without suspending, and
 * suspending calls that save, fetch and find a comparison product.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.product.FoundationAnalysisDto

/**
 * ファンデーション診断リポジトリインターフェース
 */
interface FoundationAnalysisRepository {
    fun isFoundationAnalysisEnabled(): Boolean
    suspend fun saveFoundationAnalysis(
        productId: Long,
        productPatternId: Long
    )
    /**
     * The counterpart ID is nullable, so callers must handle its absence.
     */
    suspend fun getColorComparisonCounterpart(productId: Long): Long?
    /**
     * productPatternId may be null here, though saving needs one.
     */
    suspend fun getFoundationAnalysis(
        productId: Long,
        productPatternId: Long?
    ): FoundationAnalysisDto
    fun setFoundationAnalysisEnabled(enabled: Boolean)
}
