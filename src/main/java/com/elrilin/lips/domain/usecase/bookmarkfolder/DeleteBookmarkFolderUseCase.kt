package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.clipfolder.ClippableObject

/**
 * Deletes a bookmark folder; returns the clips that were in it.
 */
interface DeleteBookmarkFolderUseCase {
    suspend fun deleteBookmarkFolder(id: Long): List<ClippableObject>
}
