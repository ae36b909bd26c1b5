package com.elrilin.lips.domain.model.ad

import com.elrilin.lips.data.model.CategoryJackAdRequest

/**
 * The category jack ads to put into a ranking; the first is the header ad and the others go
 * between the rows.
 */
data class CategoryJackItemList(
    val items: List<CategoryJackAdRequest>,
) {
    /**
     * The ad for the index-th slot between the rows, skipping the header ad; null past the end.
     */
    fun getItemWithoutFirstByIndex(index: Int): CategoryJackAdRequest? = items.drop(1).getOrNull(index)
}
