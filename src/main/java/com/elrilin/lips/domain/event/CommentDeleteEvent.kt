/*
 * Event naming a deleted comment by its comment id and post id.
 */
package com.elrilin.lips.domain.event

class CommentDeleteEvent(
    val commentId: Long,
    val postId: Long
)
