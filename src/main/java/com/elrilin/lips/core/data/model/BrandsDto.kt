/*
 * Wraps a brand list, and toModel converts each entry in order.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.Brand

data class BrandsDto(
    val brands: List<BrandDto>
) {
    fun toModel(): List<Brand> = brands.map { it.toModel() }
}
