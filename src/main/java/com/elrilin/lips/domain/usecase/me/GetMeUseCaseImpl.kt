/*
 * Forwards the init flag to MeRepository.getMe and returns whatever that call returns, unchanged.
 */
package com.elrilin.lips.domain.usecase.me

import com.elrilin.lips.domain.repository.MeRepository
import javax.inject.Inject

class GetMeUseCaseImpl @Inject constructor(
    private val meRepository: MeRepository,
) : GetMeUseCase {

    override suspend fun getMe(init: Boolean) = meRepository.getMe(init)
}
