/*
 * Maps a comment payload to the domain Comment, converting its nested replies and optional user as
 * well. Every field has a default, so a payload missing keys still builds an object with zeros,
 * empty strings or nulls.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.post.Comment
import kotlinx.collections.immutable.toImmutableList

data class CommentDto(
    val id: Long = 0L,
    val content: String = "",
    val postId: Long = 0L,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val timestamp: String = "",
    val parentId: Long = 0L,
    val replyToId: Long = 0L,
    val childrenComments: List<CommentDto> = emptyList(),
    val user: UserDto? = null,
    val isLiked: Boolean = false,
    val likeCount: Long = 0L
) {
    /**
     * Recurses through childrenComments, so each level of replies is converted the same way into
     * immutable lists; a null user stays null.
     */
    fun toModel(): Comment {
        return Comment(
            id = id,
            content = content,
            postId = postId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            timestamp = timestamp,
            parentId = parentId,
            replyToId = replyToId,
            childrenComments = childrenComments.map { it.toModel() }.toImmutableList(),
            user = user?.toModel(),
            isLiked = isLiked,
            likeCount = likeCount
        )
    }
}
