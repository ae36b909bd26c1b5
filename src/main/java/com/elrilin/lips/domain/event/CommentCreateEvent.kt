/*
 * Event that wraps one newly created Comment for bus subscribers.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.post.Comment

class CommentCreateEvent(val comment: Comment)
