package com.elrilin.lips.domain.model.user

import com.elrilin.lips.util.PrefUtils

/**
 * The user with the follow, watch and block state and follower count of relation.
 */
fun User.applyRelation(relation: UserRelationState): User = copy(
    followersCount = relation.followersCount,
    userRelations = userRelations.copy(
        isInBlocking = relation.isInBlocking,
        isInMyFollowing = relation.isInMyFollowing,
        isInMyWatching = relation.isInMyWatching,
    ),
)

/**
 * The user with the relation of other, when other is the same user; else the user unchanged.
 */
fun User.copyWithRelationOf(other: UserRelationState): User = if (other.id == id) applyRelation(other) else this

/**
 * Whether this is the signed-in user.
 */
val User.isMe: Boolean
    get() = id == PrefUtils.getUserId()

@JvmName("isMeUser")
fun User.isMe(): Boolean = isMe
