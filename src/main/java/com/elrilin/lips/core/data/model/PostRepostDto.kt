/*
 * Maps repost data to the domain model; a missing originalUser defaults to an empty UserDto and a
 * missing timestamp to null.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.post.PostRepost
import org.threeten.bp.ZonedDateTime

data class PostRepostDto(
    val originalUser: UserDto = UserDto(),
    val timestamp: ZonedDateTime? = null,
) {
    fun toModel() = PostRepost(
        originalUser = originalUser.toModel(),
        timestamp = timestamp
    )
}
