/*
 * Drops any product whose product ID and first pattern ID pair already appeared, keeping the first
 * one and the original order.
 */
package com.elrilin.lips.presentation.bookmarkfolder.common.extension

import com.elrilin.lips.domain.model.product.Product

/** 商品IDと先頭パターンIDの組が重複する商品を除く（最初の要素を残す）。 */
internal fun List<Product>.distinctProducts(): List<Product> {
    val seen = HashSet<Pair<Long, Int?>>()
    return filter { product ->
        val key: Pair<Long, Int?> = product.id to product.firstPattern?.id
        // HashSet.add returns false for a key already seen, so filter drops that product.
        seen.add(key)
    }
}
