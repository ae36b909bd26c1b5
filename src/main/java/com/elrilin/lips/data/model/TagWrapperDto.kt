package com.elrilin.lips.data.model

/**
 * Response of api/tags/{tag_id}.
 */
data class TagWrapperDto(
    val tag: TagDto,
)
