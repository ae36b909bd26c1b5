package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.domain.enums.LogEventType

/**
 * A folder event to log with the folder's post and product counts and the counts of clipped
 * items it concerns.
 */
data class SendClipFolderLogRequestData(
    val event: LogEventType,
    val folderId: Long,
    val postCount: Int,
    val productCount: Int,
    val clipPostCount: Int,
    val clipProductCount: Int,
)
