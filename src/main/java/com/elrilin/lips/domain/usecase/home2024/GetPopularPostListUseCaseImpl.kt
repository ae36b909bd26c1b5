package com.elrilin.lips.domain.usecase.home2024

import com.elrilin.lips.domain.model.post.PostListItems
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetPopularPostListUseCaseImpl @Inject constructor(
    private val repository: PostListItemRepository,
) : GetPopularPostListUseCase {
    /**
     * The chain token passes through unchanged and runs in the caller's coroutine context.
     */
    override suspend operator fun invoke(chainToken: String?): PostListItems = repository.popular(chainToken)
}
