package com.elrilin.lips.data.model

import com.elrilin.lips.core.data.model.BrandDto
import com.elrilin.lips.domain.model.Brand

/**
 * Response of POST api/brands: the brand as created.
 */
data class PostNewBrandResponseDto(
    val brand: BrandDto,
) {
    fun toModel(): Brand = brand.toModel()
}
