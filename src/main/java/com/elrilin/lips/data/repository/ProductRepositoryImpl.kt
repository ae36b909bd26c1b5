/*
 * Gives products from ElrilinService as domain models. The suspending methods wrap each service
 * call and its mapping in withContext on the injected dispatcher. The Rx methods return the
 * service's Single, mapped when needed, and leave threading to whoever subscribes.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.di.CoroutineDispatcherIO
import com.elrilin.lips.data.model.search.SearchQuery
import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.repository.ProductRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Products from ElrilinService, mapped to domain models. Suspending calls run on the given
 * dispatcher and throw on failure; the Rx calls report failures through the Single.
 */
class ProductRepositoryImpl @Inject constructor(
    private val service: ElrilinService,
    @CoroutineDispatcherIO private val dispatcher: CoroutineDispatcher,
) : ProductRepository {

    /**
     * sourceType.value is sent as the source code of the product-pattern endpoint.
     */
    override suspend fun getProductBySource(productId: Long, sourceType: ProductSourceRequestType) =
        withContext(dispatcher) {
            service.getProductByProductPattern(productId, sourceType.value).toModel()
        }

    /**
     * A page of the "search" product list for the given screen; a null filter is left out of the
     * query.
     */
    override suspend fun searchProducts(
        offset: Int,
        keyword: String?,
        categoryId: Long?,
        screenType: String
    ): List<Product> {
        // For example, keyword "lip", categoryId null and screenType "home" give {text=lip,
        // screen_type=home}.
        val queries = buildMap {
            keyword?.let { put(SearchQuery.TEXT.key, it) }
            categoryId?.let { put(SearchQuery.CATEGORY_ID.key, it.toString()) }
            // screen_type is always sent. Its key is written here rather than taken from
            // SearchQuery.
            put("screen_type", screenType)
        }
        // The query map is built on the caller's thread. Only the request and the mapping run on
        // the dispatcher.
        return withContext(dispatcher) {
            // "search" is the product list type, and offset pages through it.
            service.getProductsFromCoroutine("search", offset, queries).map { it.toModel() }
        }
    }

    override suspend fun getProductDetail(productId: Long) =
        withContext(dispatcher) { service.getProductElementList(productId).toModel() }

    override suspend fun getProductSourceList(productId: Long, sourceType: ProductSourceRequestType) =
        withContext(dispatcher) { service.getProduct(productId, sourceType.value).toModel() }

    /**
     * The service result is returned as it is, without mapping.
     */
    override suspend fun getClippedStatus(productId: Long) =
        withContext(dispatcher) { service.getClippedStatus(productId) }

    /**
     * The service's Single is returned unchanged. It is neither mapped nor moved to the
     * dispatcher.
     */
    override fun getProductCount(query: Map<String, String>) =
        service.getProductCount(query)

    /**
     * Each product is mapped once the Single emits, and an error passes through unmapped.
     */
    override fun getProducts(page: Int, query: Map<String, String>): Single<List<Product>> =
        service.getProducts(page, query).map { list -> list.map { it.toModel() } }

    override fun getProducts(productType: String, page: Int, query: Map<String, String>): Single<List<Product>> =
        service.getProducts(productType, page, query).map { list -> list.map { it.toModel() } }

    override fun getProductsWeekReleased(query: Map<String, String>): Single<List<Product>> =
        service.getProductsWeekReleased(query).map { list -> list.map { it.toModel() } }

    override fun getRecommendedProductsByBrand(brandId: Long): Single<List<Product>> =
        service.getRecommendedProductsByBrand(brandId).map { list -> list.map { it.toModel() } }

    /**
     * Returned unmapped, like getProductCount.
     */
    override fun getRelatedProductsInSearch() =
        service.getRelatedProductsInSearch()

    /**
     * Only the response's articles are returned.
     */
    override suspend fun getTieUpByProductId(productId: Long) =
        withContext(dispatcher) { service.getTieUpByProductId(productId).articles }

    override fun getUserProducts(userId: Long, page: Int, query: Map<String, String>): Single<List<Product>> =
        service.getUserProducts(userId, page, query).map { list -> list.map { it.toModel() } }
}
