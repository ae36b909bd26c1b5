/*
 * Holds ratings per product ID. getRates returns the mutable map itself, so callers edit it in
 * place.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.domain.model.product.ProductRatingItem

class ProductRateStore {

    private val rates: HashMap<Long, List<ProductRatingItem>> = hashMapOf()

    fun getRates(): HashMap<Long, List<ProductRatingItem>> = rates

}
