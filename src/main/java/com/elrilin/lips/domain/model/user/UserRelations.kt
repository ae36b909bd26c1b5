package com.elrilin.lips.domain.model.user

/**
 * The relations between the signed-in user and a user, in both directions.
 */
data class UserRelations(
    val isInMyFollowing: Boolean = false,
    val isInMyFollower: Boolean = false,
    val isInBlocking: Boolean = false,
    val isInMyWatching: Boolean = false,
    val isInMuting: Boolean = false,
    val isInMuted: Boolean = false,
)
