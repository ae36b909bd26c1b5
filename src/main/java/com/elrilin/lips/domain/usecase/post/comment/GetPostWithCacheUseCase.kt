/*
 * Contract for loading a post by ID and type, with an optional refresh and a Post callback.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post

interface GetPostWithCacheUseCase {
    suspend operator fun invoke(postId: Long, type: PostsType, refresh: Boolean = false, callback: (Post) -> Unit): Result<Post>
}
