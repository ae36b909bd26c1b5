/*
 * Contract for deleting one comment by ID, with the outcome reported as a Result.
 */
package com.elrilin.lips.domain.usecase.post.comment

interface DeletePostCommentUseCase {
    suspend operator fun invoke(commentId: Long): Result<Unit>
}
