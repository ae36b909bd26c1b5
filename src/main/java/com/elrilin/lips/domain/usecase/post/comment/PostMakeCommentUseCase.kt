package com.elrilin.lips.domain.usecase.post.comment

interface PostMakeCommentUseCase {
    suspend operator fun invoke(postId: Long, content: String): Result<Comment>
}
