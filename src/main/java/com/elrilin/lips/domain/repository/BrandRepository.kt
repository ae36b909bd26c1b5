package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.BrandSearchConditions
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.model.Brand

/**
 * ブランドのリポジトリインターフェース
 */
interface BrandRepository {
    suspend fun searchBrands(
        page: Int,
        conditions: BrandSearchConditions
    ): Result<List<Brand>>
    
    /**
     * A name lookup returns a list, so zero or several brands may match.
     */
    suspend fun getBrandByName(name: String): Result<List<Brand>>
    
    /**
     * ageType and gender are nullable, so either filter can be left out.
     */
    suspend fun getBrandUsersByAttributes(
        page: Int,
        attributes: List<Any>,
        ageType: AgeType?,
        gender: Gender?
    ): Result<List<Any>>
    
    /**
     * Paired with unFavoriteBrand; both are keyed by brand ID and return no data.
     */
    suspend fun favoriteBrand(brandId: Long): Result<Unit>
    
    suspend fun getBrand(brandId: Long): Result<Brand>
    
    suspend fun getBrandUsers(): Result<List<Any>>
    
    suspend fun unFavoriteBrand(brandId: Long): Result<Unit>
}
