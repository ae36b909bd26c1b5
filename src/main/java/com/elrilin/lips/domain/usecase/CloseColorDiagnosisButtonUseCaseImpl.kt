package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class CloseColorDiagnosisButtonUseCaseImpl @Inject constructor(private val userRepository: UserRepository): CloseColorDiagnosisButtonUseCase {
    override suspend fun closeColorDiagnosisButton() {
        // Closing the colour button only sends a close log.
        userRepository.sendCloseColorDiagnosisLog()
    }
}
