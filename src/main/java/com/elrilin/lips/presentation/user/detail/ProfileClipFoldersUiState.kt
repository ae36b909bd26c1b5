/*
 * Bookmark folders plus a flag saying whether the profile is the user's own.
 */
package com.elrilin.lips.presentation.user.detail

import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder

@Immutable
data class ProfileClipFoldersUiState(
    val folders: List<BookmarkFolder>,
    val isMyProfile: Boolean,
) {
    /**
     * Computed once at construction; true only for an empty list on another user's profile.
     */
    val isEmptyForOthers: Boolean = folders.isEmpty() && !isMyProfile
}
