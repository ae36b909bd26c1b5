package com.elrilin.lips.presentation.common

import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase
import com.elrilin.lips.util.DateUtils

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Formats the post's timestamp for display
 */
fun Post.formatTimestamp(): String {
    return DateUtils.formatRelativeTime(this.timestamp)
}

/**
 * Toggle like status with optimistic update
 * Updates UI immediately and reverts on error
 */
suspend fun Post.toggleLikeOptimistically(
    toggleLikePostUseCase: ToggleLikePostUseCase,
    onUpdate: (Post) -> Unit
) {
    val wasLiked = this.isLiked
    val updatedPost = this.copy(
        isLiked = !wasLiked,
        likeCount = if (wasLiked) this.likeCount - 1 else this.likeCount + 1
    )
    onUpdate(updatedPost)

    try {
        // This passes the state to apply, the opposite of the one before the toggle.
        toggleLikePostUseCase(this.id, !wasLiked)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e, "Failed to toggle like for post ${this.id}")
        // Restores the original post, undoing the optimistic change. The exception is logged and
        // not rethrown.
        onUpdate(this)
    }
}
