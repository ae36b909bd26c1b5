package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.domain.enums.ClippableType

/**
 * One clipped item to take out of several folders.
 */
data class RemoveClipFromFoldersRequestData(
    val clipId: Long,
    val clippableType: ClippableType,
    val folderIds: List<Long>,
)
