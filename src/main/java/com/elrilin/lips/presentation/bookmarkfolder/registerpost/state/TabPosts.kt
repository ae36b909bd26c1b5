/*
 * Describes one tab's contents with a sealed interface and three data classes that differ only in
 * their default title string resource. Every variant needs posts and defaults its loading and
 * error flags to false.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerpost.state

import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.resource.R

/**
 * Because the interface is sealed, a when over TabPosts can cover LikedPosts, MyPosts and
 * PostHistory without an else branch.
 */
sealed interface TabPosts {
    /**
     * Android string resource id, which defaults to each variant's own R.string entry.
     */
    val titleRes: Int
    val isFirstPageLoading: Boolean
    val isNextPageLoading: Boolean
    val isError: Boolean
    val posts: List<PostForList>

    data class LikedPosts(
        override val titleRes: Int = R.string.f0,
        override val isFirstPageLoading: Boolean = false,
        override val isNextPageLoading: Boolean = false,
        override val isError: Boolean = false,
        override val posts: List<PostForList>,
    ) : TabPosts

    data class MyPosts(
        override val titleRes: Int = R.string.g0,
        override val isFirstPageLoading: Boolean = false,
        override val isNextPageLoading: Boolean = false,
        override val isError: Boolean = false,
        override val posts: List<PostForList>,
    ) : TabPosts

    data class PostHistory(
        override val titleRes: Int = R.string.e0,
        override val isFirstPageLoading: Boolean = false,
        override val isNextPageLoading: Boolean = false,
        override val isError: Boolean = false,
        override val posts: List<PostForList>,
    ) : TabPosts
}
