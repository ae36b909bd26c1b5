package com.elrilin.lips.domain.model.commerce

/**
 * A titled section of bundles on a product page; no items hides the section.
 */
data class BulkPurchaseSalePickupSection(
    val title: String,
    val items: List<CommerceBundle>?,
)
