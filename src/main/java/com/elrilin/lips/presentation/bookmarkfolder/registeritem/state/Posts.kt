package com.elrilin.lips.presentation.bookmarkfolder.registeritem.state

import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.post.PostForList

/**
 * The user's clipped posts on the register screen, with the ids of those picked for the folder.
 */
@Immutable
data class Posts(
    val posts: List<PostForList> = emptyList(),
    val isRefreshing: Boolean = false,
    val isLoadMoreLoading: Boolean = false,
    val isError: Boolean = false,
    val selectedPostIds: List<Long> = emptyList(),
) {
    /**
     * True while the whole list is being (re)loaded; the screen then shows only a spinner.
     */
    val isLoading: Boolean
        get() = isRefreshing

    /**
     * Picks the post, or unpicks it when it was picked.
     */
    fun togglePost(postId: Long): Posts =
        copy(selectedPostIds = if (postId in selectedPostIds) selectedPostIds - postId else selectedPostIds + postId)
}
