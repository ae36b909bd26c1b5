package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.model.clipfolder.ClippableObject

/**
 * Lists clip folders, each paired with whether the given object is clipped there.
 */
interface GetClipFolderWithClipStatusUseCase {
    suspend fun execute(
        postId: Long,
        clippableObject: ClippableObject,
        productId: Int,
    ): List<ClipFolderModel>
}
