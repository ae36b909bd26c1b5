/*
 * Declares a suspending call that returns one page of clip folder list entries for an id and a
 * clippable object.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.model.clipfolder.ClipFolderListData
import com.elrilin.lips.domain.model.clipfolder.ClippableObject

interface GetClipFolderWithClipStatusUseCase {
    suspend fun execute(
        id: Long,
        clippable: ClippableObject,
        page: Int,
    ): List<ClipFolderListData>
}
