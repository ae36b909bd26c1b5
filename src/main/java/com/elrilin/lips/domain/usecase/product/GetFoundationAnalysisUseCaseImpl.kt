package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.FoundationAnalysisRepository

class GetFoundationAnalysisUseCaseImpl(
    private val foundationAnalysisRepository: FoundationAnalysisRepository
) : GetFoundationAnalysisUseCase {
    /**
     * Both arguments, including a null skinToneFamily, go unchanged to the repository.
     */
    override suspend fun getFoundationAnalysis(productId: Long, skinToneFamily: Long?) = 
        foundationAnalysisRepository.getFoundationAnalysis(productId, skinToneFamily)
}
