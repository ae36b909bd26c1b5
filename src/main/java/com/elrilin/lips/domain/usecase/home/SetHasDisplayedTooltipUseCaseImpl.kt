/*
 * Implements the memberless interface, taking LocalStorageRepository by injection and declaring no
 * methods.
 */
package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.repository.LocalStorageRepository
import javax.inject.Inject

class SetHasDisplayedTooltipUseCaseImpl @Inject constructor(
    private val localStorageRepository: LocalStorageRepository
) : SetHasDisplayedTooltipUseCase
