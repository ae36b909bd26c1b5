/*
 * Holds an in-app message as decoded from the API; every field has a default, so an absent key
 * gives zero, NONE or null.
 */
package com.elrilin.lips.data.model

import com.elrilin.lips.core.data.model.ImageDto
import com.elrilin.lips.domain.model.Message

/**
 * An in-app message from api/messages: what it shows, and the content its action opens.
 */
data class MessageDto(
    val id: Long = 0,
    val code: MessageTypeDto = MessageTypeDto.NONE,
    val image: ImageDto = ImageDto(),
    val resourceType: ResourceTypeDto = ResourceTypeDto.NONE,
    val resourceId: Long = 0,
    val url: String? = null,
    val actionText: String? = null,
    val dismissText: String? = null,
) {
    /**
     * Copies the scalar fields as they are and hands the code, image and resource type to their
     * own toModel conversions.
     */
    fun toModel(): Message = Message(
        id = id,
        code = code.toModel(),
        image = image.toModel(),
        resourceType = resourceType.toModel(),
        resourceId = resourceId,
        url = url,
        actionText = actionText,
        dismissText = dismissText,
    )
}
