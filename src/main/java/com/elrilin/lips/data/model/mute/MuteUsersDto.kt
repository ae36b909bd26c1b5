package com.elrilin.lips.data.model.mute

import com.elrilin.lips.core.data.model.UserDto

/**
 * Response of api/users/mutings: the users the user mutes.
 */
data class MuteUsersDto(
    val users: List<UserDto> = emptyList(),
)
