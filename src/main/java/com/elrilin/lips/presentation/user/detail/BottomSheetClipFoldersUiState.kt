/*
 * Immutable UI state for a list of bookmark folders with loading, error and update flags; the
 * companion holds three preset states, each with an empty folder list.
 */
package com.elrilin.lips.presentation.user.detail

import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder

@Immutable
data class BottomSheetClipFoldersUiState(
    val folders: List<BookmarkFolder>,
    val isFoldersUpdated: Boolean = false,
    val isLoading: Boolean = false,
    val isErrorOccurred: Boolean = false,
) {
    companion object {
        /**
         * Shared preset instances; callers can derive variants with copy without altering them.
         */
        val error = BottomSheetClipFoldersUiState(
            folders = emptyList(),
            isErrorOccurred = true
        )

        val empty = BottomSheetClipFoldersUiState(
            folders = emptyList()
        )

        val loading = BottomSheetClipFoldersUiState(
            folders = emptyList(),
            isLoading = true
        )
    }
}
