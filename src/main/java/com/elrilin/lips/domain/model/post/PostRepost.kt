/*
 * Records the user a repost came from, with a nullable timestamp.
 */
package com.elrilin.lips.domain.model.post

import com.elrilin.lips.domain.model.user.User
import org.threeten.bp.ZonedDateTime

data class PostRepost(
    val originalUser: User,
    val timestamp: ZonedDateTime?
)
