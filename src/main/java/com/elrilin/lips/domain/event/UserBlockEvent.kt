package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.user.User

/**
 * Posted on the bus after the user was blocked or unblocked; user holds the new relation state.
 */
class UserBlockEvent(val user: User)
