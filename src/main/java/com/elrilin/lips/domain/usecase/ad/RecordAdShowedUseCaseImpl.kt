/*
 * Records an ad showing by asking the frequency repository to update the user's ad frequency for
 * the given ident.
 */
package com.elrilin.lips.domain.usecase.ad

import com.elrilin.lips.domain.enums.UserAdFrequencyIdent
import com.elrilin.lips.domain.repository.UserAdFrequencyRepository
import javax.inject.Inject

class RecordAdShowedUseCaseImpl @Inject constructor(
    private val userAdFrequencyRepository: UserAdFrequencyRepository,
) : RecordAdShowedUseCase {
    override suspend fun recordShown(ident: UserAdFrequencyIdent) {
        userAdFrequencyRepository.updateUserAdFrequency(ident)
    }
}
