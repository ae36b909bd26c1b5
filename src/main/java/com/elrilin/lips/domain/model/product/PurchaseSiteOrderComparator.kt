/*
 * Sorts Product.NormalPurchaseSite elements by type order ascending; a null type counts as 99, so
 * it follows lower orders.
 */
package com.elrilin.lips.domain.model.product

import kotlin.comparisons.compareValues

class PurchaseSiteOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            (a as Product.NormalPurchaseSite).type?.order ?: 99,
            (b as Product.NormalPurchaseSite).type?.order ?: 99
        )
}
