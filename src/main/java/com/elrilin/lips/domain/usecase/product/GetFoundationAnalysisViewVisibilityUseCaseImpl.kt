/*
 * Synchronous use case, not suspend, whose invoke returns
 * FoundationAnalysisRepository.isFoundationAnalysisEnabled, so callers can check it as useCase()
 * outside a coroutine.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.FoundationAnalysisRepository
import javax.inject.Inject

class GetFoundationAnalysisViewVisibilityUseCaseImpl @Inject constructor(
    private val foundationAnalysisRepository: FoundationAnalysisRepository
) : GetFoundationAnalysisViewVisibilityUseCase {
    override fun invoke(): Boolean = 
        foundationAnalysisRepository.isFoundationAnalysisEnabled()
}
