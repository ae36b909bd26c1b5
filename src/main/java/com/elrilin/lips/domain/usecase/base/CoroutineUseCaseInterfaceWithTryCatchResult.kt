package com.elrilin.lips.domain.usecase.base

sealed class CoroutineUseCaseInterfaceWithTryCatchResult<out V> {
    /**
     * The value is nullable, so a Success can carry null even when V is non-null.
     */
    data class Success<out V>(val value: V?) : CoroutineUseCaseInterfaceWithTryCatchResult<V>()
    data class Failure<out V>(val e: Exception) : CoroutineUseCaseInterfaceWithTryCatchResult<V>()
}
