package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class ObservePostUseCaseImpl @Inject constructor(
    private val postRepository: PostRepository
) : ObservePostUseCase {
    /**
     * Not suspend. The repository Flow is returned as is, and nothing is collected here.
     */
    override fun invoke() = postRepository.getPostUpdates()
}
