/*
 * Implements GetPostsUseCase with the injected PostListItemRepository and returns the repository's
 * list as is, so an empty page or any thrown error reaches the caller directly.
 */
package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetPostsUseCaseImpl @Inject constructor(private val postListItemRepository: PostListItemRepository) : GetPostsUseCase {
    override suspend fun getPosts(type: PostsType, page: Int, params: Map<String, String>): List<Post> {
        // Forwards type, page and params unchanged to getPosts.
        return postListItemRepository.getPosts(type, page, params)
    }
}
