package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository

internal class DeletePostCommentUseCaseImpl(
    private val postRepository: PostRepository
) : DeletePostCommentUseCase {
    override suspend fun invoke(commentId: Long) = runCatching { postRepository.deleteComment(commentId); Unit }
}
