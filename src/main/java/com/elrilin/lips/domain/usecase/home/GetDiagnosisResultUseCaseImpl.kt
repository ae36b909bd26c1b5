package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class GetDiagnosisResultUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : GetDiagnosisResultUseCase {

    /**
     * The diagnosis results come from the user repository, one per analysis.
     */
    override suspend fun getDiagnosisResult(): DiagnosisResults {
        return userRepository.getDiagnosisResults()
    }
}
