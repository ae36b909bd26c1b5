/*
 * Contract for loading one page of a post's comments from a cursor.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.model.post.Comment

interface GetPostCommentsUseCase {
    suspend operator fun invoke(postId: Long, cursor: String): Result<List<Comment>>
}
