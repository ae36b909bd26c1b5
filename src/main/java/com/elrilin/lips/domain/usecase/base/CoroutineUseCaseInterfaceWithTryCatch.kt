/*
 * Base for use cases that run on a chosen dispatcher and return failures as values instead of
 * throwing. Subclasses put their work in performExecution, and callers call execute, which wraps
 * the outcome in CoroutineUseCaseInterfaceWithTryCatchResult.
 */
package com.elrilin.lips.domain.usecase.base

import com.elrilin.lips.domain.usecase.RegisterWithEmailUseCaseMessageException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import kotlin.jvm.Throws

/**
 * The dispatcher defaults to Dispatchers.Default, so subclass work runs on the shared CPU pool
 * unless a subclass passes another one.
 */
abstract class CoroutineUseCaseInterfaceWithTryCatch<T, in Param>(private val dispatcher: CoroutineDispatcher = Dispatchers.Default) {

    @Throws(RegisterWithEmailUseCaseMessageException::class, IOException::class)
    abstract suspend fun performExecution(param: Param): T

    suspend fun execute(param: Param): CoroutineUseCaseInterfaceWithTryCatchResult<T> =
        withContext(dispatcher) {
            try {
                CoroutineUseCaseInterfaceWithTryCatchResult.Success(performExecution(param))
            } catch (exception: Exception) {
                Timber.e(exception)

                CoroutineUseCaseInterfaceWithTryCatchResult.Failure(exception)
            }
        }
}
