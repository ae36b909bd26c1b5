package com.elrilin.lips.data.model

/**
 * The post a new post refers to.
 */
data class PostReferenceAttributeDto(
    val targetPostId: Long,
)
