package com.elrilin.lips.domain.model.commerce

/**
 * The bundles of a shop section.
 */
data class CommerceBundleList(
    val bundles: List<CommerceBundle>,
)
