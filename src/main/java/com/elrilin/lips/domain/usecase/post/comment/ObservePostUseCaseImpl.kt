package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

internal class ObservePostUseCaseImpl @Inject constructor(
    private val postRepository: PostRepository
) : ObservePostUseCase {
    /**
     * Not suspend. The repository Flow is returned without its initial null, and nothing is
     * collected here.
     */
    override fun invoke() = postRepository.getPostUpdates().filterNotNull()
}
