/*
 * Implements GetRelatedPostBySourceUseCase on the injected PostListItemRepository and returns the
 * repository's List<Post> as is. No paging state is kept here, so the caller supplies each page
 * number.
 */
package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetRelatedPostBySourceUseCaseImpl @Inject constructor(private val postListItemRepository: PostListItemRepository) : GetRelatedPostBySourceUseCase {
    override suspend fun getRelatedPostBySource(sourceId: Long, type: PostsType, page: Int): List<Post> {
        // Calls getRelatedPostBySource with sourceId first, then type and page.
        return postListItemRepository.getRelatedPostBySource(sourceId, type, page)
    }
}
