/*
 * Maps brand operations of the BrandRepository contract onto ElrilinService calls and turns each
 * response into the domain types Brand, Brands or BrandUsers. Paged lookups pass the page number
 * through unchanged. Where filters apply, BrandSearchConditions is flattened into a query map
 * through createQueryMap. The favorite calls return nothing, and any exception thrown by the
 * service reaches the caller unchanged.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.BrandSearchConditions
import com.elrilin.lips.data.model.PostNewBrandRequestBody
import com.elrilin.lips.domain.enums.BrandsType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.BrandUsers
import com.elrilin.lips.domain.model.Brands
import com.elrilin.lips.domain.repository.BrandRepository
import javax.inject.Inject

/**
 * Thin adapter over ElrilinService: each call maps the response to a domain model with toModel
 * and adds no caching or retries.
 */
class BrandRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService,
) : BrandRepository {
    override suspend fun getBrandUsers(): BrandUsers {
        return elrilinService.getBrandUsers().toModel()
    }

    /**
     * Uses the same endpoint as searchBrands but also sends the type's value as the type argument.
     * It has no override, so it is not part of BrandRepository and callers need the concrete
     * class.
     */
    suspend fun getBrandsByType(
        type: BrandsType,
        page: Int,
        searchConditions: BrandSearchConditions,
    ): List<Brand> {
        return elrilinService.getBrands(type=type.value, page = page, queries = searchConditions.createQueryMap()).map { it.toModel() }
    }

    /**
     * Sends the AgeType's value as ageType and returns one page of Brand models per call.
     */
    suspend fun getPopularBrandsByAge(
        page: Int,
        age: AgeType,
    ): List<Brand> {
        return elrilinService.getBrandsPopularByAge(page = page, ageType = age.value).map { it.toModel() }
    }

    override suspend fun searchBrands(
        page: Int,
        searchConditions: BrandSearchConditions,
    ): List<Brand> {
        return elrilinService.getBrands(page = page, queries = searchConditions.createQueryMap())
            .map { it.toModel() }
    }

    override suspend fun favoriteBrand(brandId: Long) {
        elrilinService.favoriteBrand(brandId)
    }

    override suspend fun unFavoriteBrand(brandId: Long) {
        elrilinService.unFavoriteBrand(brandId)
    }

    /**
     * Wraps the name in a PostNewBrandRequestBody and returns the Brand the service sends back,
     * not one built locally.
     */
    override suspend fun postNewBrand(name: String): Brand {
        val body = PostNewBrandRequestBody(name = name)
        return elrilinService.postNewBrand(request = body).toModel()
    }

    override suspend fun getBrand(brandId: Long): Brand {
        return elrilinService.getBrand(brandId).toModel()
    }

    /**
     * The mapped result of the suggestion endpoint is wrapped in a Brands object, unlike the other
     * list calls, which return a plain List.
     */
    override suspend fun getSuggestedBrands(
        page: Int,
        brandIds: List<Long>,
        ageType: AgeType?,
        gender: Gender?,
    ): Brands {
        // A null ageType or gender is passed through as null; the ids go out as the Ints the
        // service takes.
        return Brands(
            elrilinService.getSuggestedBrands(
                page,
                brandIds.map { it.toInt() },
                ageType?.value,
                gender?.value
            ).toModel()
        )
    }
}
