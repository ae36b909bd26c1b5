/*
 * Holds one ranked product entry; rank and score default to zero.
 */
package com.elrilin.lips.data.model

data class ProductRankingDataItem(
    val rank: Int = 0,
    val score: Int = 0,
    val product: ProductOptimized,
)
