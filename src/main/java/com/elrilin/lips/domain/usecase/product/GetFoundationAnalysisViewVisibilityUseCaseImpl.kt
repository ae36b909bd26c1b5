package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.FoundationAnalysisRepository

class GetFoundationAnalysisViewVisibilityUseCaseImpl(
    private val foundationAnalysisRepository: FoundationAnalysisRepository
) : GetFoundationAnalysisViewVisibilityUseCase {
    /**
     * The flag is read synchronously on the calling thread.
     */
    override fun invoke(): Boolean = 
        foundationAnalysisRepository.isFoundationAnalysisEnabled()
}
