package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.domain.model.clipfolder.ClippableObject
import com.elrilin.lips.core.domain.event.CoroutineEvent

/**
 * Folders an item was added to and removed from, sent so that lists showing the item can update
 * its folder count.
 */
data class FolderCountUpdateEventEntity(
    val folderItemIdList: List<Long>,
    val completionItemIdList: List<Long>,
    val clippableObject: ClippableObject,
) : CoroutineEvent {
    /** How many folders the item gained, less those it left. */
    fun folderCountDifference(): Int = folderItemIdList.size - completionItemIdList.size
}
