/*
 * Declares a suspending call that takes a url and returns an untyped, nullable value.
 */
package com.elrilin.lips.domain.usecase.postcreate

interface GetContentFromXUseCase {
    suspend fun getContentFromX(url: String) : Any?
}
