package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.repository.PostRepository

internal class BookmarkPostUseCaseImpl(
    private val repository: PostRepository,
) : BookmarkPostUseCase {
    override suspend fun invoke(postId: Long) {
        repository.clipPost(postId)
    }
}
