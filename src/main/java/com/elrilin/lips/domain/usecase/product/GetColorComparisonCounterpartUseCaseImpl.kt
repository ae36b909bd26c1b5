/*
 * Use case that asks FoundationAnalysisRepository for the counterpart saved against a product id
 * and returns the repository's answer, null included, without change.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.FoundationAnalysisRepository
import javax.inject.Inject

class GetColorComparisonCounterpartUseCaseImpl @Inject constructor(
    private val foundationAnalysisRepository: FoundationAnalysisRepository
) : GetColorComparisonCounterpartUseCase {
    override suspend fun getColorComparisonCounterpart(productId: Long) = 
        foundationAnalysisRepository.getColorComparisonCounterpart(productId)
}
