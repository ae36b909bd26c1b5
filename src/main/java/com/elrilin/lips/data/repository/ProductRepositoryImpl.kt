package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.repository.ProductRepository
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Products from ElrilinService, mapped to domain models. Suspending calls run on the given
 * dispatcher and report failures in their Result; the Rx calls report them through the Single.
 */
class ProductRepositoryImpl(
    private val service: ElrilinService,
    private val dispatcher: CoroutineDispatcher,
) : ProductRepository {

    override suspend fun getProductBySource(productId: Long, sourceType: ProductSourceRequestType) = runCatching {
        withContext(dispatcher) {
            service.getProductByProductPattern(productId, sourceType.value).toModel()
        }
    }

    /**
     * Searches the products of the "search" list with the given filters; a null filter is left
     * out of the query.
     */
    override suspend fun searchProducts(
        page: Int,
        keyword: String?,
        brandId: Long?,
        search: String?
    ) = runCatching {
        val queries = buildMap {
            keyword?.let { put("keyword", it) }
            brandId?.let { put("brand_id", it.toString()) }
            search?.let { put("search", it) }
        }
        withContext(dispatcher) {
            service.getProductsFromCoroutine("search", page, queries).map { it.toModel() }
        }
    }

    override suspend fun getProductDetail(productId: Long) = runCatching {
        withContext(dispatcher) { service.getProductElementList(productId).toModel() }
    }

    override suspend fun getProductSourceList(productId: Long, sourceType: ProductSourceRequestType) = runCatching {
        withContext(dispatcher) { service.getProduct(productId, sourceType.value).toModel() }
    }

    override suspend fun getClippedStatus(productId: Long) = runCatching {
        withContext(dispatcher) { service.getClippedStatus(productId).toModel() }
    }

    override fun getProductCount(query: Map<String, String>): Single<Any> =
        service.getProductCount(query).map { it }

    override fun getProducts(page: Int, query: Map<String, String>): Single<Any> =
        service.getProducts(page, query).map { list -> list.map { it.toModel() } }

    override fun getProducts(productType: String, page: Int, query: Map<String, String>): Single<Any> =
        service.getProducts(productType, page, query).map { list -> list.map { it.toModel() } }

    override fun getProductsWeekReleased(query: Map<String, String>): Single<Any> =
        service.getProductsWeekReleased(query).map { list -> list.map { it.toModel() } }

    override fun getRecommendedProductsByBrand(brandId: Long): Single<Any> =
        service.getRecommendedProductsByBrand(brandId).map { list -> list.map { it.toModel() } }

    override fun getRelatedProductsInSearch(): Single<Any> =
        service.getRelatedProductsInSearch().map { it }

    override suspend fun getTieUpByProductId(productId: Long) = runCatching {
        withContext(dispatcher) { service.getTieUpByProductId(productId).toModel() }
    }

    override fun getUserProducts(userId: Long, page: Int, query: Map<String, String>): Single<Any> =
        service.getUserProducts(userId, page, query).map { list -> list.map { it.toModel() } }
}
