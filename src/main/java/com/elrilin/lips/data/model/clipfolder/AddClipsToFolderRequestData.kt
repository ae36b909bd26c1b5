/*
 * Request payload: a folder id plus the post, product and pattern ids to add, each list empty by
 * default.
 */
package com.elrilin.lips.data.model.clipfolder

data class AddClipsToFolderRequestData(
    val folderId: Long,
    val postsIds: List<Long> = emptyList(),
    val productIds: List<Long> = emptyList(),
    val productPatternIds: List<Long> = emptyList(),
)
