package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.data.model.PagingRequestInfo
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType

/**
 * A page of a user's folders, optionally only those of one visibility.
 */
data class FetchClipFoldersByUserRequestData(
    val userId: Long,
    val statusType: BookmarkFolderStatusType? = null,
    val pagingRequestInfo: PagingRequestInfo = PagingRequestInfo(),
)
