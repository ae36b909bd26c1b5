package com.elrilin.lips.data.model.clipfolder

/**
 * The folder to fetch.
 */
data class FetchClipFolderRequestData(
    val folderId: Long,
)
