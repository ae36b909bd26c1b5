package com.elrilin.lips.domain.usecase.post.comment

interface GetPostCommentUseCase {
    suspend operator fun invoke(commentId: Long): Result<Comment>
}
