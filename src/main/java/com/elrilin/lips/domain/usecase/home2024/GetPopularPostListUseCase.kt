package com.elrilin.lips.domain.usecase.home2024

import com.elrilin.lips.domain.model.post.PostListItems

interface GetPopularPostListUseCase {
    /**
     * One page of the popular post list; a null chainToken asks for the first page.
     */
    suspend operator fun invoke(chainToken: String?): PostListItems
}
