/*
 * Returns the repository's mute event flow unchanged, so any filtering or buffering of events is
 * the repository's; nothing is added here.
 */
package com.elrilin.lips.domain.usecase.mute

import com.elrilin.lips.data.model.mute.MuteUserEvent
import com.elrilin.lips.domain.repository.MuteUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMuteUserEventUseCaseImpl @Inject constructor(
    private val muteUserRepository: MuteUserRepository,
) : GetMuteUserEventUseCase {
    override fun execute(): Flow<MuteUserEvent> = muteUserRepository.getMuteEvent()
}
