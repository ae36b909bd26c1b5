package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.user.User

/**
 * Posted on the bus after the user's relation (follow, watch, mute) changed.
 */
class UserUpdateEvent(val user: User)
