package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.repository.UserRepository

class GetDiagnosisResultUseCaseImpl(
    private val userRepository: UserRepository
) : GetDiagnosisResultUseCase {

    /**
     * The diagnosis result comes from the current user's own profile response.
     */
    override suspend fun getDiagnosisResult(): Any {
        return userRepository.getMyProfile()
    }
}
