/*
 * Returns the deactivation reasons from DeactivationRepository, the same repository that
 * DeactivateUserUseCaseImpl uses for the request and the local wipe.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.DeactivationReason
import com.elrilin.lips.domain.repository.DeactivationRepository
import javax.inject.Inject

class GetDeactivationReasonListUseCaseImpl @Inject constructor(
    private val repository: DeactivationRepository,
) : GetDeactivationReasonListUseCase {
    override suspend fun getDeactivationReasonList(): List<DeactivationReason> {
        // The list is returned as received, with no filtering or sorting.
        return repository.getDeactivationReasons()
    }
}
