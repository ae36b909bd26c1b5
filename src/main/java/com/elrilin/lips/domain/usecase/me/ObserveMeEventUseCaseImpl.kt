/*
 * Implements ObserveMeEventUseCase by delegating to MeRepository.getUpdateMeEvent, adding no
 * filtering or mapping; it suspends only as far as the repository call does.
 */
package com.elrilin.lips.domain.usecase.me

import com.elrilin.lips.domain.model.user.UpdateMeEvent
import com.elrilin.lips.domain.repository.MeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveMeEventUseCaseImpl @Inject constructor(
    private val meRepository: MeRepository,
) : ObserveMeEventUseCase {
    /**
     * The repository's flow of me-update events, returned as is.
     */
    override suspend fun observeMeEvent(): Flow<UpdateMeEvent> = meRepository.getUpdateMeEvent()
}
