/*
 * Maps the clip flag onto one of two PostRepository calls.
 */
package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class BookmarkPostUseCaseImpl @Inject constructor(
    private val repository: PostRepository,
) : BookmarkPostUseCase {
    override suspend fun invoke(postId: Long, clip: Boolean) {
        // True calls clipPost, the same call ClipPostUseCaseImpl makes; false calls unclipPost.
        if (clip) {
            repository.clipPost(postId)
        } else {
            repository.unclipPost(postId)
        }
    }
}
