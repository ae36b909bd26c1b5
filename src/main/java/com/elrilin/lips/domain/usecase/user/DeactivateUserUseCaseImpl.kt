package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.DeactivationRepository
import javax.inject.Inject

class DeactivateUserUseCaseImpl @Inject constructor(
    private val deactivationRepository: DeactivationRepository,
) : DeactivateUserUseCase {
    override suspend fun deactivateUser(reasonId: Int, reason: String) {
        // The request comes before the local wipe. If the request throws, deleteLocalData never
        // runs.
        deactivationRepository.requestDeactivation(reasonId, reason)
        deactivationRepository.deleteLocalData()
    }
}
