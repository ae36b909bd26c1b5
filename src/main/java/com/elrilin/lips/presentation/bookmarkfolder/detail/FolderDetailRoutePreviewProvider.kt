/*
 * Supplies Compose previews of the folder detail route with five fixed UI states. Three are
 * Success states that differ only in folder name, description, type and status: a public NoType
 * folder, a private Default folder and a private BestCosme folder. The other two are Loading and
 * Error. Every Success state shares the same id, counts, owner and like data, and all have empty
 * product and post lists. Because of this, the previews vary only in those folder fields and in
 * the overall state, not in list content.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderDescription
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderId
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderName
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.BookmarkFolderDetailUiState
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.Posts
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.Products

/**
 * Used by the Compose preview tooling as a preview parameter source. Each element of values yields
 * one preview render, in sequence order.
 */
class FolderDetailRoutePreviewProvider : PreviewParameterProvider<FolderDetailRoutePreviewProvider.Param> {
    /**
     * Carries only the UI state, so a preview that takes this parameter reads uiState from it and
     * passes it to the screen.
     */
    data class Param(
        val uiState: BookmarkFolderDetailUiState,
    )

    /**
     * This is a getter, so a new sequence and new state objects are built each time values is
     * read. Each Success case sets postCount 10, productCount 20 and productPatternCount 30 while
     * its items lists are empty and not loading, so a preview shows nonzero folder counts
     * alongside empty lists. Loading and Error carry no folder, so their previews have no counts,
     * name or status to show. The trailing 0 in each BookmarkFolder call is passed by position
     * after isLiked.
     */
    override val values: Sequence<Param>
        get() = sequenceOf(
            Param(
                uiState = BookmarkFolderDetailUiState.Success(
                    folder = BookmarkFolder(
                        id = BookmarkFolderId(value = 1L),
                        name = BookmarkFolderName(value = "〇〇まとめ"),
                        description = BookmarkFolderDescription(value = "◯◯◯についてまとめました！ぜひ参考にしてください！"),
                        thumbnailUrls = listOf(),
                        postCount = 10,
                        productCount = 20,
                        productPatternCount = 30,
                        folderType = BookmarkFolderType.NoType,
                        status = BookmarkFolderStatusType.PUBLIC,
                        userId = 1L,
                        userName = "username",
                        userImageUrl = "",
                        likeCount = 1300,
                        viewCount = 10,
                        isLiked = true,
                        0
                    ),
                    products = Products(
                        items = emptyList(),
                        isLoading = false,
                    ),
                    posts = Posts(
                        items = emptyList(),
                        isLoading = false,
                    ),
                )
            ),
            Param(
                uiState = BookmarkFolderDetailUiState.Success(
                    folder = BookmarkFolder(
                        id = BookmarkFolderId(value = 1L),
                        name = BookmarkFolderName(value = "未分類"),
                        description = BookmarkFolderDescription(value = ""),
                        thumbnailUrls = listOf(),
                        postCount = 10,
                        productCount = 20,
                        productPatternCount = 30,
                        folderType = BookmarkFolderType.Default,
                        status = BookmarkFolderStatusType.PRIVATE,
                        userId = 1L,
                        userName = "username",
                        userImageUrl = "",
                        likeCount = 1300,
                        viewCount = 10,
                        isLiked = true,
                        0
                    ),
                    products = Products(
                        items = emptyList(),
                        isLoading = false,
                    ),
                    posts = Posts(
                        items = emptyList(),
                        isLoading = false,
                    ),
                )
            ),
            Param(
                uiState = BookmarkFolderDetailUiState.Success(
                    folder = BookmarkFolder(
                        id = BookmarkFolderId(value = 1L),
                        name = BookmarkFolderName(value = "ベストコスメ"),
                        description = BookmarkFolderDescription(value = ""),
                        thumbnailUrls = listOf(),
                        postCount = 10,
                        productCount = 20,
                        productPatternCount = 30,
                        folderType = BookmarkFolderType.BestCosme,
                        status = BookmarkFolderStatusType.PRIVATE,
                        userId = 1L,
                        userName = "username",
                        userImageUrl = "",
                        likeCount = 1300,
                        viewCount = 10,
                        isLiked = true,
                        0
                    ),
                    products = Products(
                        items = emptyList(),
                        isLoading = false,
                    ),
                    posts = Posts(
                        items = emptyList(),
                        isLoading = false,
                    ),
                )
            ),
            Param(
                uiState = BookmarkFolderDetailUiState.Loading,
            ),
            Param(
                uiState = BookmarkFolderDetailUiState.Error,
            ),
        )
}
