/*
 * Contract for loading a product's foundation analysis; skinToneFamily may be null.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.data.model.product.FoundationAnalysisDto

interface GetFoundationAnalysisUseCase {
    suspend fun getFoundationAnalysis(productId: Long, skinToneFamily: Long?): FoundationAnalysisDto
}
