package com.elrilin.lips.presentation.bookmarkfolder.list

import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder

/**
 * The folder list of one user. isMyPage tells whether that user is the signed-in one, who may
 * create, sort, edit and delete folders.
 */
@Immutable
data class FolderListUiState(
    val folders: List<BookmarkFolder> = emptyList(),
    val isMyPage: Boolean = false,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val isError: Boolean = false,
)
