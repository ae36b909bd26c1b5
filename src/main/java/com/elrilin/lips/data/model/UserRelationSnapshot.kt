package com.elrilin.lips.data.model

import com.elrilin.lips.domain.model.user.UserRelationState

/**
 * Takes the relation of another state of this user in place: followers count, following,
 * blocking and watching.
 */
fun User.applySnapshot(relation: UserRelationState) {
    followersCount = relation.followersCount
    isInMyFollowing = relation.isInMyFollowing
    isInBlocking = relation.isInBlocking
    isInMyWatching = relation.isInMyWatching
}
