/*
 * Use case behind GetUserBrowsingHistoryUseCase that passes the user id and page unchanged to
 * PostListItemRepository.getUserBrowsingHistory and returns that page of posts.
 */
package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetUserBrowsingHistoryUseCaseImpl @Inject constructor(
    private val postListItemRepository: PostListItemRepository
) : GetUserBrowsingHistoryUseCase {
    override suspend fun getUserBrowsingHistory(userId: Long, page: Int) = 
        postListItemRepository.getUserBrowsingHistory(userId, page)
}
