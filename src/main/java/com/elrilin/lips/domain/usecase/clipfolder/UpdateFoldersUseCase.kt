/*
 * Contract for applying a list of bookmark folders.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder

interface UpdateFoldersUseCase {
    suspend fun updateFolders(folders: List<BookmarkFolder>)
}
