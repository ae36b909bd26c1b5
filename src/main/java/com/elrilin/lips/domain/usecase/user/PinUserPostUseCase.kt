/*
 * Declares the single operation that pins a user post given its id.
 */
package com.elrilin.lips.domain.usecase.user

interface PinUserPostUseCase {
    suspend fun pinPost(postId: Long)
}
