/*
 * Declares product calls in two styles. Suspending calls cover single products, sources, details,
 * clip status, search and tie-up articles. Calls returning an RxJava Single cover counts and paged
 * lists filtered by String query maps.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.Article
import com.elrilin.lips.data.model.RelatedProduct
import com.elrilin.lips.data.model.SearchHitCount
import com.elrilin.lips.data.model.product.ClippedStatusDto
import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductWithColorDiagnosis
import com.elrilin.lips.domain.model.product.element.ProductElement
import io.reactivex.Single

interface ProductRepository {
    /**
     * getProductBySource and getProductSourceList take the same arguments, but one returns Product
     * and the other ProductWithColorDiagnosis.
     */
    suspend fun getProductBySource(productId: Long, sourceType: ProductSourceRequestType): Product
    /**
     * keyword and categoryId are nullable, and left out of the query when null.
     */
    suspend fun searchProducts(
        offset: Int,
        keyword: String?,
        categoryId: Long?,
        screenType: String
    ): List<Product>
    suspend fun getProductDetail(productId: Long): ProductElement
    suspend fun getProductSourceList(productId: Long, sourceType: ProductSourceRequestType): ProductWithColorDiagnosis
    suspend fun getClippedStatus(productId: Long): ClippedStatusDto
    /**
     * These return an RxJava Single rather than suspending; errors arrive through the Single.
     */
    fun getProductCount(query: Map<String, String>): Single<SearchHitCount>
    /**
     * The two getProducts overloads differ only in that the second adds a productType String
     * before the page.
     */
    fun getProducts(page: Int, query: Map<String, String>): Single<List<Product>>
    fun getProducts(productType: String, page: Int, query: Map<String, String>): Single<List<Product>>
    fun getProductsWeekReleased(query: Map<String, String>): Single<List<Product>>
    fun getRecommendedProductsByBrand(brandId: Long): Single<List<Product>>
    /**
     * Takes no arguments and returns RelatedProduct values rather than Product.
     */
    fun getRelatedProductsInSearch(): Single<List<RelatedProduct>>
    /**
     * Returns Article values for the product and suspends, unlike the neighbouring calls that
     * return Single.
     */
    suspend fun getTieUpByProductId(productId: Long): List<Article>
    fun getUserProducts(userId: Long, page: Int, query: Map<String, String>): Single<List<Product>>
}
