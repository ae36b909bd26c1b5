package com.elrilin.lips.data.model.request

/**
 * Body of POST api/clip_folder/bulk_update: the order and visibility of the user's folders.
 */
data class UpdateClipFoldersParam(
    val clipFolders: List<ClipFolders>,
) {
    data class ClipFolders(
        val id: Long,
        val displayOrder: Int,
        val status: String,
    )
}
