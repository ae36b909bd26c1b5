package com.elrilin.lips.data.model.request

import com.elrilin.lips.data.model.MyProfile

/**
 * Body of PUT api/users/{user_id}: the edited profile, with the interests as their ids.
 */
data class MyProfileRequestParam(
    val user: MyProfile,
    val interestIds: List<Long>,
)
