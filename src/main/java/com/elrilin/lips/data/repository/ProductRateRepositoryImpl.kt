/*
 * Reads and writes product ratings in an injected ProductRateStore, keyed by product ID. A single
 * pending rating is handed over separately, through a private object. Because Store is an object,
 * all instances of this repository share the pending item. A pending rating can be read only once.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.repository.ProductRateRepository
import javax.inject.Inject

class ProductRateRepositoryImpl @Inject constructor(
    private val store: ProductRateStore
) : ProductRateRepository {

    /**
     * A null productId returns every stored rating, flattened across products. An unknown ID
     * returns an empty list.
     */
    override fun getProductRates(productId: Long?): List<ProductRatingItem> {
        return productId
            ?.let { store.getRates()[it].orEmpty() }
            ?: store.getRates().values.flatten()
    }

    /**
     * Replaces any earlier pending item and leaves the store's rate map untouched.
     */
    override fun addProductRate(productRateItem: ProductRatingItem) {
        Store.setPendingItem(productRateItem)
    }

    /**
     * Drops items for other products, then replaces that key's list. Example: given items for
     * products 1 and 2 with productId 1, only the product 1 items are kept.
     */
    override fun setProductRates(productId: Long, productRateItems: List<ProductRatingItem>) {
        store.getRates()[productId] = productRateItems.filter { it.product.id == productId }
    }

    override fun clear() {
        store.getRates().clear()
    }

    /**
     * The item is read before it is cleared, so a second call returns null.
     */
    override fun getPendingProductRate(): ProductRatingItem? {
        return Store.getPendingItem()
            .also {
                Store.setPendingItem(null)
            }
    }

    private object Store {

        private var pendingItem: ProductRatingItem? = null

        fun getPendingItem(): ProductRatingItem? = pendingItem

        fun setPendingItem(productRateItem: ProductRatingItem?) {
            pendingItem = productRateItem
        }

    }

}
