package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.UserRepository

class CloseSkinDiagnosisButtonUseCaseImpl(private val userRepository: UserRepository): CloseSkinDiagnosisButtonUseCase  {
    override suspend fun closeSkinDiagnosisButton() {
        // Closing the skin button only sends a close log.
        userRepository.sendSkinAnalysisCloseLog()
    }
}
