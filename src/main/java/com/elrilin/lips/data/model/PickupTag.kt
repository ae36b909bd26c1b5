package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.TagType

/**
 * A featured tag of api/pickups: a hashtag, or a pickup (an editor's selection of posts).
 */
data class PickupTag(
    val id: Long = 0,
    val hashTag: String = "",
    val tagType: TagType? = null,
)
