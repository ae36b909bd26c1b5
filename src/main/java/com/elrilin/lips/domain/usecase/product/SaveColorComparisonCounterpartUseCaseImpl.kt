/*
 * Stores a color-comparison pair by passing the selected product ID and the palette product ID to
 * the foundation analysis repository's saveFoundationAnalysis, in that order.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.FoundationAnalysisRepository
import javax.inject.Inject

class SaveColorComparisonCounterpartUseCaseImpl @Inject constructor(
    private val foundationAnalysisRepository: FoundationAnalysisRepository
) : SaveColorComparisonCounterpartUseCase {
    override suspend fun saveColorComparisonCounterpart(selectedProductId: Long, paletteProductId: Long) {
        foundationAnalysisRepository.saveFoundationAnalysis(selectedProductId, paletteProductId)
    }
}
