package com.elrilin.lips.domain.usecase.product

interface GetFoundationAnalysisUseCase {
    /**
     * skinToneFamily may be null and is passed on as it is.
     */
    suspend fun getFoundationAnalysis(productId: Long, skinToneFamily: Long?): Any?
}
