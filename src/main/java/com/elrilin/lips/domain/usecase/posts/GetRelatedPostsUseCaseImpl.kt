/*
 * Gets one page of posts related to a post through the repository's getRelatedPosts. The list
 * comes back unchanged, and the caller keeps track of which page to ask for.
 */
package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetRelatedPostsUseCaseImpl @Inject constructor(private val postListItemRepository: PostListItemRepository) : GetRelatedPostsUseCase {
    override suspend fun getRelatedPosts(postId: Long, page: Int): List<Post> {
        // postId goes to getRelatedPosts as its first argument.
        return postListItemRepository.getRelatedPosts(postId, page)
    }
}
