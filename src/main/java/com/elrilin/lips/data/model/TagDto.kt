package com.elrilin.lips.data.model

import com.elrilin.lips.domain.model.Tag

/**
 * A hashtag: its id, name and image.
 */
data class TagDto(
    val id: Long = 0,
    val name: String = "",
    val imageUrl: String? = null,
) {
    fun toModel(): Tag = Tag(
        id = id,
        name = name,
    )
}
