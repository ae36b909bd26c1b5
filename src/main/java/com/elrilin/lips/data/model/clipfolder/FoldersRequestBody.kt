package com.elrilin.lips.data.model.clipfolder

/**
 * The folders a clip is removed from.
 */
data class FoldersRequestBody(
    val folderIds: List<Long>,
)
