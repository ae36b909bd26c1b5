package com.elrilin.lips.presentation.user.detail

import com.elrilin.lips.domain.model.user.User

/**
 * A user page placed beside the full-screen movies: it hears whose movie is on screen and when
 * it is swiped to.
 */
interface UserPageEventListener {
    fun onUserChanged(user: User?)

    fun onPageSelected()
}
