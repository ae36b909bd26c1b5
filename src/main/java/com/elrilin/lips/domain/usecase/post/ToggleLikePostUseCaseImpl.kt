/*
 * Sets a post's like state by calling the repository's like or unlike operation.
 */
package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class ToggleLikePostUseCaseImpl @Inject constructor(
    private val repository: PostRepository,
) : ToggleLikePostUseCase {
    /**
     * The flag is sent as given, and the current state is never read first; errors are not caught
     * and reach the caller.
     */
    override suspend fun invoke(postId: Long, like: Boolean) {
        if (like) {
            repository.likePost(postId)
        } else {
            repository.unlikePost(postId)
        }
    }
}
