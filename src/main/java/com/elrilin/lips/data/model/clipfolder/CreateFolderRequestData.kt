package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType

/**
 * A folder to create.
 */
data class CreateFolderRequestData(
    val name: String,
    val description: String,
    val status: BookmarkFolderStatusType,
)
