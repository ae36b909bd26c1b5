package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.data.model.PagingRequestInfo
import com.elrilin.lips.domain.enums.ClippableType

/**
 * A page of the folders one clipped item is in.
 */
data class FetchClipFoldersByClipRequestData(
    val clipId: Long,
    val clippableType: ClippableType,
    val pagingRequestInfo: PagingRequestInfo = PagingRequestInfo(),
)
