package com.elrilin.lips.domain.usecase.me

import com.elrilin.lips.domain.repository.MeRepository

class ObserveMeEventUseCaseImpl(
    private val meRepository: MeRepository,
) : ObserveMeEventUseCase {
    /**
     * Returns the `getUpdateMeEvent()` flow; nothing here keeps observing afterwards.
     */
    override suspend fun observeMeEvent(): Any? = meRepository.getUpdateMeEvent()
}
