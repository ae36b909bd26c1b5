package com.elrilin.lips.domain.model.user

/**
 * A user's relation as it stands after a follow, watch or block change.
 */
data class UpdatedUserRelation(
    override val id: Long,
    override val followersCount: Int,
    override val isInBlocking: Boolean,
    override val isInMyFollowing: Boolean,
    override val isInMyWatching: Boolean,
) : UserRelationState
