/*
 * Declares a suspending delete of one post, given its id.
 */
package com.elrilin.lips.domain.usecase.user

interface DeletePostUseCase {
    suspend fun deletePost(postId: Long)
}
