/*
 * Declares one suspending call that dislikes a post by its ID.
 */
package com.elrilin.lips.domain.usecase

interface DislikePostUseCase {
    suspend fun dislikePost(postId: Long)
}
