package com.elrilin.lips.domain.model.commerce

/**
 * A set of shop products sold together; url is the bundle's page.
 */
data class CommerceBundle(
    val bundleId: Long,
    val title: String,
    val products: List<CommerceProduct>,
    val url: String?,
)
