/*
 * Handles closing the skin-diagnosis button by sending the repository's skin-analysis close log
 * and doing nothing else.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class CloseSkinDiagnosisButtonUseCaseImpl @Inject constructor(private val userRepository: UserRepository): CloseSkinDiagnosisButtonUseCase  {
    override suspend fun closeSkinDiagnosisButton() {
        userRepository.sendSkinAnalysisCloseLog()
    }
}
