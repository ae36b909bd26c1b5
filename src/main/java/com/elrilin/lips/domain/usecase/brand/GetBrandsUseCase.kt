package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.data.model.BrandSearchConditions

/**
 * Takes a page plus search conditions and leaves the result untyped.
 */
interface GetBrandsUseCase {
    suspend fun getBrands(page: Int, conditions: BrandSearchConditions): Any
}
