/*
 * Data class event carrying one userId, so equality compares that id.
 */
package com.elrilin.lips.domain.event

data class CommentMentionUserClickEvent(
    val userId: Long
)
