package com.elrilin.lips.domain.model.clipfolder

/**
 * The products and patterns a clip folder already holds.
 */
data class ProductAndPatternIds(
    val productPatternClipFolder: ProductPatternClipFolder,
    val productIds: List<Long>,
    val productPatternIds: List<Long>,
)
