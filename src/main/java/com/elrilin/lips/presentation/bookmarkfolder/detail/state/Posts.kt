package com.elrilin.lips.presentation.bookmarkfolder.detail.state

import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderPost

/**
 * The posts of a folder, with the ids of those picked while selecting.
 */
@Immutable
data class Posts(
    val items: List<BookmarkFolderPost> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasError: Boolean = false,
    val selectedPostIds: List<Long> = emptyList(),
) {
    fun isSelected(postId: Long): Boolean = selectedPostIds.contains(postId)

    /**
     * Picks the post, or unpicks it when it was picked.
     */
    fun toggleSelection(postId: Long): Posts =
        copy(selectedPostIds = if (isSelected(postId)) selectedPostIds - postId else selectedPostIds + postId)

    fun withoutSelection(): Posts = copy(selectedPostIds = emptyList())

    /**
     * The list without the picked posts, and nothing picked.
     */
    fun removeSelected(): Posts = copy(items = items.filterNot { isSelected(it.id) }).withoutSelection()

    fun removePost(postId: Long): Posts = copy(items = items.filterNot { it.id == postId }, selectedPostIds = selectedPostIds - postId)
}
