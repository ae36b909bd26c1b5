/*
 * Declares a suspending like-state update driven by a BookmarkFolder.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder

interface UpdateFolderLikeUseCase {
    suspend fun updateFolderLike(folder: BookmarkFolder)
}
