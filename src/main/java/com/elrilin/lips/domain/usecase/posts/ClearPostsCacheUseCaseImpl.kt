/*
 * Clears the cached posts of one PostsType by passing it to the repository's clearPostListItems;
 * unlike the other use cases here, it is a plain, non-suspending call.
 */
package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class ClearPostsCacheUseCaseImpl @Inject constructor(private val postListItemRepository: PostListItemRepository) : ClearPostsCacheUseCase {

    override fun clearPostsCache(type: PostsType) {
        postListItemRepository.clearPostListItems(type)
    }
}
