package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.repository.UserRepository

class GetDiagnosisResultUseCaseImpl(
    private val userRepository: UserRepository
) : GetDiagnosisResultUseCase {

    /**
     * The diagnosis results of the current user.
     */
    override suspend fun getDiagnosisResult(): Any {
        return userRepository.getDiagnosisResults()
    }
}
