package com.elrilin.lips.domain.usecase.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds only the dispatcher; each subclass defines its own execute without a parameter.
 */
abstract class CoroutineUseCaseInterface<T>(
    protected val dispatcher: CoroutineDispatcher = Dispatchers.Default
)
