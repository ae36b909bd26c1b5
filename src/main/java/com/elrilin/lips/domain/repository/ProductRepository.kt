package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.enums.ProductSourceRequestType
import io.reactivex.Single

interface ProductRepository {
    suspend fun getProductBySource(productId: Long, sourceType: ProductSourceRequestType): Result<Any>
    /**
     * Every filter except page is nullable.
     */
    suspend fun searchProducts(
        page: Int,
        keyword: String?,
        brandId: Long?,
        search: String?
    ): Result<List<Any>>
    suspend fun getProductDetail(productId: Long): Result<Any>
    suspend fun getProductSourceList(productId: Long, sourceType: ProductSourceRequestType): Result<Any>
    suspend fun getClippedStatus(productId: Long): Result<Any>
    /**
     * These return an RxJava Single rather than Result; errors arrive through the Single.
     */
    fun getProductCount(query: Map<String, String>): Single<Any>
    fun getProducts(page: Int, query: Map<String, String>): Single<Any>
    /**
     * This overload adds productType before page.
     */
    fun getProducts(productType: String, page: Int, query: Map<String, String>): Single<Any>
    fun getProductsWeekReleased(query: Map<String, String>): Single<Any>
    fun getRecommendedProductsByBrand(brandId: Long): Single<Any>
    fun getRelatedProductsInSearch(): Single<Any>
    suspend fun getTieUpByProductId(productId: Long): Result<Any>
    fun getUserProducts(userId: Long, page: Int, query: Map<String, String>): Single<Any>
}
