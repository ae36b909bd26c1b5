/*
 * Contract for loading one post by ID, wrapped in a Result.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.model.post.Post

interface GetPostUseCase {
    suspend operator fun invoke(postId: Long): Result<Post>
}
