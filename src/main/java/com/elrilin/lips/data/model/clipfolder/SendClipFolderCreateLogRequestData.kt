package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.domain.enums.ClipFolderCreateType
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderCreateSourceType

/**
 * A folder creation or update to log: where it was started from and how.
 */
sealed interface SendClipFolderCreateLogRequestData {
    val event: LogEventType
    val folderId: Long
    val sourceType: ClipFolderCreateSourceType
    val createType: ClipFolderCreateType
}

/** Logged without the folder's content. */
data class SendClipFolderCreateLogWithoutContentRequestData(
    override val event: LogEventType,
    override val folderId: Long,
    override val sourceType: ClipFolderCreateSourceType,
    override val createType: ClipFolderCreateType,
) : SendClipFolderCreateLogRequestData

/** Logged with the folder's name, description and visibility. */
data class SendClipFolderCreateLogWithContentRequestData(
    override val event: LogEventType,
    override val folderId: Long,
    override val sourceType: ClipFolderCreateSourceType,
    override val createType: ClipFolderCreateType,
    val folderName: String,
    val folderDescription: String,
    val folderStatus: String,
) : SendClipFolderCreateLogRequestData
