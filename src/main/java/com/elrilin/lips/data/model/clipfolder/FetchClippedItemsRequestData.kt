package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.data.model.PagingRequestInfo

/**
 * A page of the items clipped in one folder.
 */
data class FetchClippedItemsRequestData(
    val folderId: Long,
    val pagingRequestInfo: PagingRequestInfo,
)
