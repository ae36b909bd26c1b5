/*
 * Event holding a private User, visible outside only through generated equals, hashCode and
 * toString.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.user.User

data class UserWatchEvent(
    private var user: User
)
