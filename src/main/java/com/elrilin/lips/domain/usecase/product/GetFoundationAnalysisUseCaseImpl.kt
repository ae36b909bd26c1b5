/*
 * Use case that passes the product id and the nullable skinToneFamily unchanged to
 * FoundationAnalysisRepository.getFoundationAnalysis and returns its FoundationAnalysisDto.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.FoundationAnalysisRepository
import javax.inject.Inject

class GetFoundationAnalysisUseCaseImpl @Inject constructor(
    private val foundationAnalysisRepository: FoundationAnalysisRepository
) : GetFoundationAnalysisUseCase {
    override suspend fun getFoundationAnalysis(productId: Long, skinToneFamily: Long?) = 
        foundationAnalysisRepository.getFoundationAnalysis(productId, skinToneFamily)
}
