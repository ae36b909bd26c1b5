/*
 * Network form of a brand, which toModel turns into the domain Brand along with its nested user.
 */
package com.elrilin.lips.core.data.model

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.model.Brand

data class BrandDto(
    val id: Long,
    val name: String?,
    val imageUrl: String?,
    val coverImageUrl: String?,
    val description: String?,
    val officialUrl: String?,
    @SerializedName("brand_user")
    val user: UserDto? = null,
    @SerializedName("is_in_favorite")
    val isFavorite: Boolean = false,
    val shopExists: Boolean = false,
) {
    /**
     * Arguments are positional, so their order must match Brand's constructor parameters.
     */
    fun toModel() = Brand(
        id,
        name,
        imageUrl,
        coverImageUrl,
        description,
        officialUrl,
        user?.toModel(),
        isFavorite,
        shopExists,
    )
}
