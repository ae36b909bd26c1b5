/*
 * Nests a folder's name, description and visibility under clipFolder for the request; callers
 * build it through createBody.
 */
package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType

/**
 * Body of POST api/clip_folders/ and PUT api/clip_folders/{clip_folder_id}.
 */
data class ClipFolderCreateRequestBody(
    val clipFolder: Folder,
) {
    data class Folder(
        val name: String,
        val description: String,
        val status: String,
    )

    companion object {
        /**
         * Only the status type's value string is sent, not the enum itself.
         */
        fun createBody(name: String, description: String, status: BookmarkFolderStatusType): ClipFolderCreateRequestBody =
            ClipFolderCreateRequestBody(Folder(name, description, status.value))
    }
}
