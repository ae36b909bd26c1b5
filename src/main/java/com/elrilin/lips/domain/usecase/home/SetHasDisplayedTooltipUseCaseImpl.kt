package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.repository.LocalStorageRepository

/**
 * The repository is injected through the constructor, so tests can pass a fake.
 */
class SetHasDisplayedTooltipUseCaseImpl(
    private val localStorageRepository: LocalStorageRepository
) : SetHasDisplayedTooltipUseCase
