package com.elrilin.lips.data.model

import com.elrilin.lips.core.data.model.UserDto
import com.elrilin.lips.domain.model.BrandUsers

/**
 * Response of api/brand_users: the official accounts of brands.
 */
data class BrandUsersDto(
    val users: List<UserDto> = emptyList(),
) {
    fun toModel(): BrandUsers = BrandUsers(
        users = users.map { it.toModel() },
    )
}
