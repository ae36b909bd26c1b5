package com.elrilin.lips.domain.usecase.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * execute returns a cold Flow; subclasses run its upstream on dispatcher with flowOn.
 */
abstract class CoroutineFlowUseCaseInterface<T>(
    protected val dispatcher: CoroutineDispatcher
) {
    abstract fun execute(): Flow<T>
}
