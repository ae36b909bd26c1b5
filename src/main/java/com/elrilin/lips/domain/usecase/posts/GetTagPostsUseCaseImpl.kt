/*
 * Use case that passes a tag id and page number straight to PostListItemRepository.getTagPosts and
 * returns its result unchanged.
 */
package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetTagPostsUseCaseImpl @Inject constructor(
    private val postListItemRepository: PostListItemRepository
) : GetTagPostsUseCase {
    override suspend fun getTagPosts(tagId: Long, page: Int) = 
        postListItemRepository.getTagPosts(tagId, page)
}
