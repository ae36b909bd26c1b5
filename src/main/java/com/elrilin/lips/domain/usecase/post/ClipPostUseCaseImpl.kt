/*
 * Clips a post by calling PostRepository.clipPost, the same call BookmarkPostUseCaseImpl makes
 * when clip is true.
 */
package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class ClipPostUseCaseImpl @Inject constructor(
    private val repository: PostRepository,
) : ClipPostUseCase {
    override suspend fun invoke(postId: Long) {
        repository.clipPost(postId)
    }
}
