/*
 * Models rankings across categories: exactly one ranking means a category is selected, and
 * visibility then depends on whether that ranking holds any product rows.
 */
package com.elrilin.lips.domain.model.ranking

data class AllCategoryProduct(
    val rankings: List<CategoryProduct>
) {
    private val selectedRanking: CategoryProduct?
        get() = if (rankings.size == 1) rankings.first() else null

    private val isRankingTop: Boolean
        get() = selectedRanking == null

    val isEmptyWhenFiltered: Boolean
        get() {
            // With zero or several rankings there is no selection, so this reports empty.
            val rankingItems = selectedRanking?.items ?: return true
            return rankingItems.filterIsInstance<ProductRankingSectionItem.ProductRankingItemRow>()
                .isEmpty()
        }

    // NOTE: カテゴリ未選択のとき、ランキングが存在すれば表示
    //       カテゴリ選択状態のとき、productが1件以上存在する場合に表示
    val isRankingListVisible: Boolean
        get() = (isRankingTop && rankings.isNotEmpty()) || (!isRankingTop && !isEmptyWhenFiltered)
}
