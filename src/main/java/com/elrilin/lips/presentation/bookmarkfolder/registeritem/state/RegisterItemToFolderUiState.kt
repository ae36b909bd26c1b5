package com.elrilin.lips.presentation.bookmarkfolder.registeritem.state

import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.bookmarkfolder.FolderTab

/**
 * State of the screen that adds clipped posts and products to a folder: both tabs' lists and the
 * user's total clip counts shown on the tabs.
 */
@Immutable
data class RegisterItemToFolderUiState(
    val posts: Posts,
    val products: Products,
    val postCount: Int = 0,
    val productCount: Int = 0,
    val selectedTabIndex: Int = 0,
    val tabs: List<FolderTab> = FolderTab.entries,
) {
    /**
     * True once at least one post or product is picked.
     */
    val canRegister: Boolean
        get() = posts.selectedPostIds.isNotEmpty() || products.selectedCount > 0

    companion object {
        /**
         * Both lists loading, nothing picked.
         */
        fun initial(): RegisterItemToFolderUiState = RegisterItemToFolderUiState(
            posts = Posts(isRefreshing = true),
            products = Products(isRefreshing = true),
        )
    }
}
