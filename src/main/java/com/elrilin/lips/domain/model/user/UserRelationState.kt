package com.elrilin.lips.domain.model.user

/**
 * The signed-in user's relation to another user: following, watching (notified of new posts)
 * and blocking, with that user's follower count.
 */
interface UserRelationState {
    val id: Long
    val followersCount: Int
    val isInBlocking: Boolean
    val isInMyFollowing: Boolean
    val isInMyWatching: Boolean
}

/**
 * The relation as it stands now.
 */
fun UserRelationState.toRelationState(): UpdatedUserRelation = UpdatedUserRelation(
    id = id,
    followersCount = followersCount,
    isInBlocking = isInBlocking,
    isInMyFollowing = isInMyFollowing,
    isInMyWatching = isInMyWatching,
)

/**
 * The relation after a follow or unfollow; unfollowing also stops watching.
 */
fun UserRelationState.toggleFollow(): UpdatedUserRelation = if (isInMyFollowing) {
    toRelationState().copy(
        isInMyFollowing = false,
        isInMyWatching = false,
        followersCount = (followersCount - 1).coerceAtLeast(0),
    )
} else {
    toRelationState().copy(isInMyFollowing = true, followersCount = followersCount + 1)
}

/**
 * The relation after a block or unblock; blocking also unfollows and stops watching.
 */
fun UserRelationState.toggleBlock(): UpdatedUserRelation = if (isInBlocking) {
    toRelationState().copy(isInBlocking = false)
} else {
    toRelationState().copy(
        isInBlocking = true,
        isInMyFollowing = false,
        isInMyWatching = false,
        followersCount = if (isInMyFollowing) (followersCount - 1).coerceAtLeast(0) else followersCount,
    )
}

/**
 * The relation after watching or unwatching.
 */
fun UserRelationState.toggleWatch(): UpdatedUserRelation = toRelationState().copy(isInMyWatching = !isInMyWatching)
