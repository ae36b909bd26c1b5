/*
 * Implements GetPostsWithTypeUseCase on the injected PostListItemRepository. The call goes to
 * getPostsFromCoroutine, not getPosts, and its List<Post> is returned as is, with no filtering or
 * error handling here.
 */
package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetPostsWithTypeUseCaseImpl @Inject constructor(private val postListItemRepository: PostListItemRepository) : GetPostsWithTypeUseCase {
    override suspend fun getPostsWithType(type: PostsType, page: Int, typeKey: String, params: Map<String, String>): List<Post> {
        // Forwards all four arguments unchanged, in the same order, to getPostsFromCoroutine.
        return postListItemRepository.getPostsFromCoroutine(type, page, typeKey, params)
    }
}
