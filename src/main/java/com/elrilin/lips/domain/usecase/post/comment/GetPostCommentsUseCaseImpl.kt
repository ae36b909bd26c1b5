package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository

internal class GetPostCommentsUseCaseImpl(
    private val postRepository: PostRepository
) : GetPostCommentsUseCase {
    override suspend operator fun invoke(postId: Long, cursor: String) =
        runCatching { postRepository.getComments(postId, cursor) }
}
