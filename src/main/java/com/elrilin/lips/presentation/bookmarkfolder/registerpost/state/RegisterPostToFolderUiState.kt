/*
 * Holds the screen state: one TabPosts per tab, the selected post ids, and values derived from
 * them once, at construction.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerpost.state

data class RegisterPostToFolderUiState(
    val likedPosts: TabPosts.LikedPosts = TabPosts.LikedPosts(isFirstPageLoading = true, posts = emptyList()),
    val myPosts: TabPosts.MyPosts = TabPosts.MyPosts(isFirstPageLoading = true, posts = emptyList()),
    val postHistory: TabPosts.PostHistory = TabPosts.PostHistory(isFirstPageLoading = true, posts = emptyList()),
    val selectedPostIds: List<Long> = emptyList(),
) {
    /**
     * Fixes the tab order as history, liked, mine. Because it is a body property, copy()
     * recomputes it from the new tab values.
     */
    val tabs: List<TabPosts> = listOf(
        postHistory,
        likedPosts,
        myPosts,
    )

    /**
     * Resolves to 0 with this order.
     */
    val postHistoryIndex: Int = tabs.indexOfFirst { it is TabPosts.PostHistory }

    val selectedCount: Int = selectedPostIds.size
    val hasSelectedPosts: Boolean = selectedCount > 0
}
