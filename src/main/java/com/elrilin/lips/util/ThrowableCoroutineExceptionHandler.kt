/*
 * Builds a coroutine exception handler that logs ordinary exceptions through Timber and then
 * passes them with their context to a caller-supplied callback.
 */
package com.elrilin.lips.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Logs and forwards [Exception]s to [handler]; any other [Throwable] is rethrown.
 */
fun throwableCoroutineExceptionHandler(
    handler: (context: CoroutineContext, exception: Throwable) -> Unit,
): CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Errors and other non-Exception throwables are rethrown before logging, so the
            // callback never sees them.
            if (exception !is Exception) throw exception

            Timber.e(exception)
            handler(context, exception)
        }
    }
