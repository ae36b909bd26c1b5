/*
 * Supplies Compose previews of the register-post-to-folder screen with three UI states, in order:
 * every tab filled with posts, an empty liked-posts tab, and a liked-posts tab in error.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerpost

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.presentation.bookmarkfolder.registerpost.state.RegisterPostToFolderUiState
import com.elrilin.lips.presentation.bookmarkfolder.registerpost.state.TabPosts
import com.elrilin.lips.presentation.common.preview.createPostForList

private class RegisterPostToFolderPreviewParameterProvider :
    PreviewParameterProvider<RegisterPostToFolderPreviewParameterProvider.Params> {
    /**
     * Wraps the UI state in a single-field data class, so the preview receives one named parameter
     * for each state in values.
     */
    data class Params(val uiState: RegisterPostToFolderUiState)
    /**
     * Because values is a getter, each access builds a new sequence, and the tooling renders one
     * preview per element, three here. The second and third states set only likedPosts, so myPosts
     * and postHistory keep their defaults with isFirstPageLoading true and show as loading.
     */
    override val values: Sequence<Params>
        get() = sequenceOf(
            Params(
                uiState = RegisterPostToFolderUiState(
                    likedPosts = TabPosts.LikedPosts(
                        posts = listOf(
                            createPostForList(1L),
                            createPostForList(2L),
                            createPostForList(3L),
                            createPostForList(4L),
                        ),
                    ),
                    myPosts = TabPosts.MyPosts(
                        posts = listOf(
                            createPostForList(),
                        ),
                    ),
                    postHistory = TabPosts.PostHistory(
                        posts = listOf(
                            createPostForList(),
                        ),
                    ),
                ),
            ),
            Params(
                uiState = RegisterPostToFolderUiState(
                    likedPosts = TabPosts.LikedPosts(
                        posts = emptyList(),
                    ),
                ),
            ),
            Params(
                uiState = RegisterPostToFolderUiState(
                    likedPosts = TabPosts.LikedPosts(
                        isError = true,
                        posts = emptyList(),
                    ),
                ),
            ),
        )
}
