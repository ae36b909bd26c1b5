package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.post.Post

/**
 * Posted on the bus after a post was deleted, so lists can drop it.
 */
class PostDeleteEvent(val post: Post)
