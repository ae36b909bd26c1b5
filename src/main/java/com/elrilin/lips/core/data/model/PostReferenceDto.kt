/*
 * Wraps the referenced post id; a missing id defaults to 0.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.post.PostReference

/**
 * 포스트 참조 DTO
 */
data class PostReferenceDto(
    val targetPostId: Long = 0L,
) {
    fun toModel() = PostReference(
        targetPostId = targetPostId
    )
}
