/*
 * Outcome type of CoroutineUseCaseInterfaceWithTryCatch.execute: Success carries the computed
 * value and Failure the caught exception. The sealed hierarchy lets a when over them be
 * exhaustive.
 */
package com.elrilin.lips.domain.usecase.base

sealed class CoroutineUseCaseInterfaceWithTryCatchResult<out V> {
    data class Success<out V>(val value: V) : CoroutineUseCaseInterfaceWithTryCatchResult<V>()
    /**
     * V appears in none of Failure's fields, and with out variance a failure can be typed to match
     * any expected result type.
     */
    data class Failure<out V>(val exception: Exception) : CoroutineUseCaseInterfaceWithTryCatchResult<V>()
}
