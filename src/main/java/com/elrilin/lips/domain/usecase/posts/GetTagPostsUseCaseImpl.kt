package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.repository.PostListItemRepository

/**
 * The tag id and page go straight to the repository, where the paging rules live.
 */
class GetTagPostsUseCaseImpl(
    private val postListItemRepository: PostListItemRepository
) : GetTagPostsUseCase {
    override suspend fun getTagPosts(tagId: Long, page: Int) = 
        postListItemRepository.getTagPosts(tagId, page)
}
