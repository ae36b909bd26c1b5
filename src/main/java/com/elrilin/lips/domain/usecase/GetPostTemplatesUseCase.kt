package com.elrilin.lips.domain.usecase

interface GetPostTemplatesUseCase {
    /**
     * Takes no parameters, and the result is left to callers as Any?.
     */
    suspend fun execute(): Any?
}
