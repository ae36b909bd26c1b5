/*
 * Contract for loading a single comment by ID, wrapped in a Result.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.model.post.Comment

interface GetPostCommentUseCase {
    suspend operator fun invoke(commentId: Long): Result<Comment>
}
