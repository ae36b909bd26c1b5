package com.elrilin.lips.domain.model

import com.elrilin.lips.domain.enums.MessageType
import com.elrilin.lips.domain.enums.ResourceType

/**
 * An in-app message shown as a dialog on the home screen, with its image. Its action opens
 * resourceType and resourceId, or url.
 */
data class Message(
    val id: Long,
    val code: MessageType,
    val image: Image,
    val url: String?,
    val actionText: String?,
    val dismissText: String?,
    val resourceType: ResourceType,
    val resourceId: Long,
)
