package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository

internal class PostMakeCommentUseCaseImpl(
    private val postRepository: PostRepository
) : PostMakeCommentUseCase {
    override suspend operator fun invoke(postId: Long, content: String) =
        runCatching { postRepository.postComment(postId, content) }
}
