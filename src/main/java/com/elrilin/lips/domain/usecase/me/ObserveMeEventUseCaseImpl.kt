package com.elrilin.lips.domain.usecase.me

import com.elrilin.lips.domain.repository.MeRepository

class ObserveMeEventUseCaseImpl(
    private val meRepository: MeRepository,
) : ObserveMeEventUseCase {
    /**
     * Returns a single `getMeSettings()` result; nothing here keeps observing afterwards.
     */
    override suspend fun observeMeEvent(): Any? = meRepository.getMeSettings()
}
