package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.FoundationAnalysisRepository

class SaveColorComparisonCounterpartUseCaseImpl(
    private val foundationAnalysisRepository: FoundationAnalysisRepository
) : SaveColorComparisonCounterpartUseCase {
    /**
     * Both ids go unchanged to the foundation analysis save, selected product first.
     */
    override suspend fun saveColorComparisonCounterpart(selectedProductId: Long, paletteProductId: Long) {
        foundationAnalysisRepository.saveFoundationAnalysis(selectedProductId, paletteProductId)
    }
}
