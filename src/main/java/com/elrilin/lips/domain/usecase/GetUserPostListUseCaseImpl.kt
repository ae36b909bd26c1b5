/*
 * Gets a page of a user's posts by forwarding the user id, page number and queries unchanged to
 * the post list repository.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetUserPostListUseCaseImpl @Inject constructor(private val postListItemRepository: PostListItemRepository) :
    GetUserPostListUseCase {

    override suspend fun execute(userId: Long, page:Int, queries: Map<String,String>) = postListItemRepository.getUserPostList(userId, page, queries)
}
