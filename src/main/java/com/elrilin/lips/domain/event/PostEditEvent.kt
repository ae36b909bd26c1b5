/*
 * Event that wraps one Post for delivery to its subscribers.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.post.Post

class PostEditEvent(val post: Post)
