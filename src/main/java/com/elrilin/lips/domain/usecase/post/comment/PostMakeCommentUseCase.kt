/*
 * Contract for adding a text comment to a post, returning a Comment in a Result.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.model.post.Comment

interface PostMakeCommentUseCase {
    suspend operator fun invoke(postId: Long, content: String): Result<Comment>
}
