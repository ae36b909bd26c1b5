package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.repository.PostRepository

internal class ClipPostUseCaseImpl(
    private val repository: PostRepository,
) : ClipPostUseCase {
    override suspend fun invoke(postId: Long) {
        repository.clipPost(postId)
    }
}
