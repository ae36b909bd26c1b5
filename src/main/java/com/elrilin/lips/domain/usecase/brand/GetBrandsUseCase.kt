package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.data.model.BrandSearchConditions
import com.elrilin.lips.domain.model.Brand

/**
 * Takes a page plus search conditions and returns that page of brands.
 */
interface GetBrandsUseCase {
    suspend fun getBrands(page: Int, conditions: BrandSearchConditions): List<Brand>
}
