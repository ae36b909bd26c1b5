package com.elrilin.lips.presentation.bookmarkfolder.detail.state

import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder

/**
 * The folder detail screen: loading, failed, or showing the folder with its products and posts.
 */
@Immutable
sealed interface BookmarkFolderDetailUiState {
    /**
     * The folder shown, or null while nothing is shown.
     */
    val folder: BookmarkFolder?
        get() = (this as? Success)?.folder

    /**
     * The product category the list is filtered by; null for all categories or while nothing is
     * shown.
     */
    val selectedCategoryId: Long?
        get() = (this as? Success)?.products?.searchCategory?.selectedCategoryIdOrNull

    data object Loading : BookmarkFolderDetailUiState

    data object Error : BookmarkFolderDetailUiState

    /**
     * posts is null for folders that hold products only. selectionState is on while the user
     * picks items to delete or to add to other folders.
     */
    data class Success(
        override val folder: BookmarkFolder,
        val isMyFolder: Boolean = false,
        val products: Products,
        val posts: Posts?,
        val selectionState: Boolean = false,
        val isRefreshing: Boolean = false,
    ) : BookmarkFolderDetailUiState {
        /**
         * How many items are picked across both lists.
         */
        val selectedCount: Int
            get() = products.selectedCount + (posts?.selectedPostIds?.size ?: 0)
    }
}
