package com.elrilin.lips.presentation.bookmarkfolder.common.extension

import com.elrilin.lips.domain.model.product.Product

/** 先頭パターンがあればパターンIDで、なければ商品IDで選択中かを判定する。 */
internal fun Product.isProductSelected(
    selectedProductIds: List<Long>,
    selectedProductPatternIds: List<Int>,
): Boolean = firstPattern?.let { pattern ->
    selectedProductPatternIds.contains(pattern.id)
} ?: selectedProductIds.contains(id)
