package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository

internal class ObservePostUseCaseImpl(
    private val postRepository: PostRepository
) : ObservePostUseCase {
    /**
     * Not suspend. The repository Flow is returned as is, and nothing is collected here.
     */
    override fun invoke() = postRepository.getPostUpdates()
}
