/*
 * Submits comment text for a post through the post repository.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class PostMakeCommentUseCaseImpl @Inject constructor(
    private val postRepository: PostRepository
) : PostMakeCommentUseCase {
    /**
     * The content is passed on unchanged, with no check for empty text, and errors become a failed
     * Result.
     */
    override suspend operator fun invoke(postId: Long, content: String) =
        runCatching { postRepository.postComment(postId, content) }
}
