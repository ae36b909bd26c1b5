/*
 * Loads product lists for each ProductsType. Search, post-create and foundation-comparison lists
 * get related-product cards mixed in among the products. Page 1 resets the mixing state and
 * fetches the related products. That list stays in this instance and later pages reuse it, so the
 * pages of one list must be requested in order from page 1. Every other type goes straight to a
 * repository call, cast to the list item type.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.RelatedProduct
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductListItem
import com.elrilin.lips.domain.repository.ProductRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ProductsUseCaseImpl @Inject constructor(private val repository: ProductRepository) : ProductsUseCase {

    companion object

    /**
     * Counts finished rows of three, plus one for each inserted related card; it decides where the
     * next card may go.
     */
    private var insertedCount = 0
    /**
     * Position in the current row of three; it is -1 before the first product after a page 1
     * reset.
     */
    private var cycleStep = -1
    /**
     * Related products still free to insert; null until a page 1 has emitted, and later pages need
     * it.
     */
    private var relatedProducts: MutableList<RelatedProduct>? = null

    private fun fetchProductsWithRelated(page: Int, query: @JvmSuppressWildcards Map<String, String>): Single<List<ProductListItem>> {
        val relatedProductsObs = if (page == 1) {
            insertedCount = 0
            cycleStep = -1
            repository.getRelatedProductsInSearch()
        } else {
            // Needs a stored list from page 1; if it is still null, this throws
            // NullPointerException when the call is made.
            Single.just(relatedProducts!!)
        }
        return Single.zip(
            repository.getProducts(page, query),
            relatedProductsObs,
            BiFunction<List<Product>, List<RelatedProduct>, Pair<List<Product>, List<RelatedProduct>>>(::Pair)
        ).map {
            // Stored before interleaving, because interleaveRelated reads and removes from this
            // list, and the next page continues with what is left.
            relatedProducts = it.second.toMutableList()
            interleaveRelated(it.first)
        }
    }

    private fun interleaveRelated(products: List<Product>): MutableList<ProductListItem> {
        val result = mutableListOf<ProductListItem>()
        products.forEach { product ->
            if (shouldInsertRelated()) {
                takeRelatedProduct(products.map { it.id })?.let {
                    result.add(it)
                    relatedProducts?.remove(it)
                    insertedCount++
                }
            }
            result.add(product)
            advanceCycle()
        }
        return result
    }

    // Cycles through 0..2; each completed cycle counts as a row
    private fun advanceCycle() {
        cycleStep = if (cycleStep == 2) 0 else cycleStep + 1
        if (cycleStep == 0) insertedCount++
    }

    /**
     * Example where every take succeeds: cards go before products 3, 12 and 21 of the list, one
     * every nine products. If a take returns null, insertedCount stays lower, so the next try
     * comes before product 15. Kotlin's % gives -1 when insertedCount is 0, but cycleStep 2 is
     * only reached once it is at least 1.
     */
    private fun shouldInsertRelated(): Boolean =
        cycleStep == 2 && (insertedCount - 1) % 4 == 0

    /**
     * Uses the first related product that still has recommendations not on this page and stores
     * them in selectedRecommendProducts. Entries whose recommendations all appear on the page are
     * removed, and the next one is tried. Returns null when the list is null or empty. productIds
     * covers only the current page.
     */
    private fun takeRelatedProduct(productIds: List<Long?>): RelatedProduct? {
        relatedProducts?.let {
            if (it.isNotEmpty()) {
                relatedProducts?.firstOrNull()?.let { relatedProduct ->
                    val remaining = relatedProduct.recommendedProducts.filter { it.id !in productIds }
                    if (remaining.isEmpty()) {
                        relatedProducts?.remove(relatedProduct)
                        return takeRelatedProduct(productIds)
                    } else {
                        relatedProduct.selectedRecommendProducts = remaining
                        return relatedProduct
                    }
                }
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchProducts(productsType: ProductsType, page: Int, query: @JvmSuppressWildcards Map<String, String>): Single<List<ProductListItem>> = when (productsType) {
        is ProductsType.Search, ProductsType.PostCreate, ProductsType.CompareFoundation -> fetchProductsWithRelated(page, query)
        // These casts are unchecked; generics are erased, so at runtime they are never checked
        // against the element type.
        ProductsType.Brand,
        is ProductsType.None -> repository.getProducts(page, query) as Single<List<ProductListItem>>
        is ProductsType.RecommendedByBrand -> repository.getRecommendedProductsByBrand(productsType.brandId) as Single<List<ProductListItem>>
        is ProductsType.ByDate -> repository.getProductsWeekReleased(query) as Single<List<ProductListItem>>
        is ProductsType.ByUser -> repository.getUserProducts(productsType.userId, page, query) as Single<List<ProductListItem>>
        else ->
            repository.getProducts(productsType.path, page, query) as Single<List<ProductListItem>>
    }
}
