/*
 * Contract for setting a comment's like state to the value given.
 */
package com.elrilin.lips.domain.usecase.post.comment

interface ToggleLikeCommentUseCase {
    suspend operator fun invoke(commentId: Long, like: Boolean)
}
