package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.post.Post

/**
 * Posted on the bus after a post changed (like, clip, comment counts), so lists can refresh it.
 */
class PostUpdateEvent(val post: Post)
