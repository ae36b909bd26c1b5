/*
 * Declares suspending brand calls: paged search, creation, suggestions narrowed by age and gender,
 * favouriting and its undo, one brand by id, and brand users.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.BrandSearchConditions
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.BrandUsers
import com.elrilin.lips.domain.model.Brands

/**
 * ブランドのリポジトリインターフェース
 */
interface BrandRepository {
    /**
     * The results are selected by page and a BrandSearchConditions object, and come back as a
     * plain list of Brand rather than the Brands wrapper.
     */
    suspend fun searchBrands(
        page: Int,
        searchConditions: BrandSearchConditions
    ): List<Brand>
    
    /**
     * Registers a brand under the given name and returns it.
     */
    suspend fun postNewBrand(name: String): Brand
    
    /**
     * ageType and gender are nullable, so either filter can be left unset.
     */
    suspend fun getSuggestedBrands(
        page: Int,
        brandIds: List<Long>,
        ageType: AgeType?,
        gender: Gender?
    ): Brands
    
    suspend fun favoriteBrand(brandId: Long)
    
    suspend fun getBrand(brandId: Long): Brand
    
    suspend fun getBrandUsers(): BrandUsers
    
    suspend fun unFavoriteBrand(brandId: Long)
}
