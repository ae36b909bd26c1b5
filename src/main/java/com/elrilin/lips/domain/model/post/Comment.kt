package com.elrilin.lips.domain.model.post

import com.elrilin.lips.domain.model.user.User
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A comment on a post; a reply has parentId (the thread's first comment) and replyToId set, and
 * a first comment carries its replies in childrenComments.
 */
data class Comment(
    val id: Long = 0L,
    val content: String = "",
    val postId: Long = 0L,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val timestamp: String = "",
    val parentId: Long = 0L,
    val replyToId: Long = 0L,
    val childrenComments: ImmutableList<Comment> = persistentListOf(),
    val user: User? = null,
    val isLiked: Boolean = false,
    val likeCount: Long = 0L,
)
