package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType

/**
 * New name, description and visibility of a folder.
 */
data class UpdateFolderRequestData(
    val folderId: Long,
    val name: String,
    val description: String,
    val status: BookmarkFolderStatusType,
)
