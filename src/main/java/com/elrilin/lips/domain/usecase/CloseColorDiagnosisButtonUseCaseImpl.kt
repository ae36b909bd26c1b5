package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.UserRepository

class CloseColorDiagnosisButtonUseCaseImpl(private val userRepository: UserRepository): CloseColorDiagnosisButtonUseCase {
    override suspend fun closeColorDiagnosisButton() {
        // The only effect of closing is userRepository.logout().
        userRepository.logout()
    }
}
