package com.elrilin.lips.domain.usecase.me

interface ObserveMeEventUseCase {

    /**
     * The result is untyped, so callers must check what they receive.
     */
    suspend fun observeMeEvent(): Any?
}
