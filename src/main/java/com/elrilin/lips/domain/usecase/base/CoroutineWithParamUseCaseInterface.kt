package com.elrilin.lips.domain.usecase.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Subclasses run their work on dispatcher, Dispatchers.Default unless they pass another one.
 */
abstract class CoroutineWithParamUseCaseInterface<T, in Param>(
    protected val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    abstract suspend fun execute(param: Param): T
}
