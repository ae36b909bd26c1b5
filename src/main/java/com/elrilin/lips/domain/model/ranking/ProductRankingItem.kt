/*
 * Describes one ranked product, builds a string map of its display position and optional category
 * id, and picks a source type from a soaring flag.
 */
package com.elrilin.lips.domain.model.ranking

import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.RankingPeriod
import com.elrilin.lips.domain.model.product.Product

data class ProductRankingItem(
    val rank: ProductRankingLabelType.Rank,
    val score: Int,
    val product: Product,
    val displayPosition: Int,
    val categoryId: Long? = null
) {
    /**
     * Example: displayPosition 3 and categoryId 12 give display_position=3 and category_id=12, and
     * a null categoryId leaves out that key.
     */
    fun createImpAdditionalParameter(): Map<String, String> = mutableMapOf(
        "display_position" to displayPosition.toString(),
    ).also { params ->
        categoryId?.let { params["category_id"] = it.toString() }
    }

    /**
     * Non-soaring items always use the ALL ranking period.
     */
    fun productSourceType(isSoaring: Boolean): ProductSourceType {
        return if (isSoaring) {
            ProductSourceType.SOARING_RANKING
        } else {
            ProductSourceType.Ranking(
                RankingPeriod.ALL,
            )
        }
    }
}
