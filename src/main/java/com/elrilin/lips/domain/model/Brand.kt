package com.elrilin.lips.domain.model

import com.elrilin.lips.domain.model.brand.BrandRef
import com.elrilin.lips.domain.model.user.User

/**
 * A cosmetics brand. user is the brand's own LIPS account, when it has one.
 */
data class Brand(
    val id: Long,
    val name: String?,
    val imageUrl: String? = null,
    val coverImageUrl: String? = null,
    val description: String? = null,
    val officialUrl: String? = null,
    val user: User? = null,
    val isFavorite: Boolean = false,
    val shopExists: Boolean = false,
)

/**
 * The id and name only, to hand a brand to another screen.
 */
fun Brand.toRef(): BrandRef = BrandRef(id, name.orEmpty())
