/*
 * Applies a visibility flag by passing it directly to the foundation analysis repository's enabled
 * setting, so showing the view and enabling analysis happen in one call.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.FoundationAnalysisRepository
import javax.inject.Inject

class SetFoundationAnalysisViewVisibilityUseCaseImpl @Inject constructor(
    private val foundationAnalysisRepository: FoundationAnalysisRepository
) : SetFoundationAnalysisViewVisibilityUseCase {
    override fun setVisibility(isVisible: Boolean) {
        foundationAnalysisRepository.setFoundationAnalysisEnabled(isVisible)
    }
}
