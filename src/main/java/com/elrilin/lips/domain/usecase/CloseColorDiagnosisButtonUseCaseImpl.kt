package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.UserRepository

class CloseColorDiagnosisButtonUseCaseImpl(private val userRepository: UserRepository): CloseColorDiagnosisButtonUseCase {
    override suspend fun closeColorDiagnosisButton() {
        // Closing the colour button only sends a close log.
        userRepository.sendCloseColorDiagnosisLog()
    }
}
