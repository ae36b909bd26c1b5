package com.elrilin.lips.data.model.clipfolder

/**
 * Items to take out of one folder.
 */
data class RemoveClipsFromFolderRequestData(
    val folderId: Long,
    val postsIds: List<Long> = emptyList(),
    val productIds: List<Long> = emptyList(),
    val productPatternIds: List<Long> = emptyList(),
)
