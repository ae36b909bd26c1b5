/*
 * Builds the ordered section items of a category ranking: a title row, product rows of up to three
 * items, optional link-category rows and category-jack ad rows built from DisplayAdConfig.
 * toModelForRankingTop adds at most one ad, at the end. toModelForSelectedCategory spreads ads
 * among the product rows through the merge helper.
 */
package com.elrilin.lips.data.model.ranking

import androidx.annotation.VisibleForTesting
import com.elrilin.lips.data.model.DisplayAdConfig
import com.elrilin.lips.data.model.category.CategoryDto
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ad.CategoryJackItemList
import com.elrilin.lips.domain.model.ranking.CategoryProduct
import com.elrilin.lips.domain.model.ranking.ProductRankingSectionItem
import com.elrilin.lips.resource.R

data class CategoryProductDto(
    val category: CategoryDto?,
    val linkCategories: List<LinkCategoryDto>?,
    val items: List<ProductRankingItemDto>,
) {
    /**
     * Splits items into rows of up to three, and displayPosition is the item's flat index; for
     * example, the second item of row 2 (rowIndex 2, index 1) gets 7. An empty items list gives no
     * rows.
     */
    private fun createProductRankingItemRowList(categoryId: Long): List<ProductRankingSectionItem.ProductRankingItemRow> = items
        .chunked(3)
        .mapIndexed { rowIndex, chunkedItems ->
            ProductRankingSectionItem.ProductRankingItemRow(
                items = chunkedItems.mapIndexed { index, productRankingItemDto ->
                    val displayPosition = (rowIndex * 3) + index
                    productRankingItemDto.toModel(displayPosition, categoryId)
                }
            )
        }

    private fun mergeProductRankingSectionItemListAndCategoryJackItems(
        items: List<ProductRankingSectionItem>,
        categoryJackItemList: CategoryJackItemList
    ): List<ProductRankingSectionItem>{
        val lastIndex = items.size - 1

        // Insertion slots are row index 2, row index 8 and the end, kept only when enough rows
        // exist; 0 rows gives [0], 5 rows (lastIndex 4) gives [2, 5], and 10 rows gives [2, 8,
        // 10].
        val insertIndexes = when {
            lastIndex < INSERT_CATEGORY_JACK_ITEM_INDEX_1 -> listOf<Int>(items.size)
            lastIndex < INSERT_CATEGORY_JACK_ITEM_INDEX_2 -> listOf<Int>(
                INSERT_CATEGORY_JACK_ITEM_INDEX_1,
                items.size
            )
            else -> listOf<Int>(
                INSERT_CATEGORY_JACK_ITEM_INDEX_1,
                INSERT_CATEGORY_JACK_ITEM_INDEX_2,
                items.size
            )
        }

        return items.toMutableList().apply {
            insertIndexes.forEachIndexed { jackListIndex, i ->
                val categoryJack = categoryJackItemList.getItemWithoutFirstByIndex(jackListIndex)

                if (categoryJack != null) {
                    // Earlier insertions shift the target position by one each
                    val insertIndex = i + jackListIndex

                    add(
                        index = insertIndex,
                        element = ProductRankingSectionItem.CategoryJackRow(
                            request = categoryJack
                        )
                    )
                }
            }
        }
    }

    fun toModelForRankingTop(displayAdConfigList: List<DisplayAdConfig>): CategoryProduct {
        // The id of this category feeds both the ad request and the title, so a null category
        // throws here.
        val dto = category ?: throw IllegalArgumentException("ランキングトップにはcategoryは必ず存在します。存在しない場合は使い方が間違っている可能性があるので確認してください。")

        // Only the first config is used, with the category id passed as both ids; an empty config
        // list adds no ad row.
        val categoryJack =
            if (displayAdConfigList.isNotEmpty()) {
                listOf(
                    ProductRankingSectionItem.CategoryJackRow(
                        request = displayAdConfigList.first().toCategoryJackAdRequest(dto.id, dto.id)
                    )
                )
            } else {
                listOf()
            }

        val category = dto.toModel()

        val titleAndRanking = listOf(ProductRankingSectionItem.Title(category)) + createProductRankingItemRowList(category.id)

        // A null list adds no row, while an empty list still adds one LinkCategoriesRow with no
        // items.
        val linkCategories = linkCategories?.let{
            listOf(
                ProductRankingSectionItem.LinkCategoriesRow(
                    items = it.map { categoryDto ->
                        categoryDto.toModel(category)
                    }
                )
            )
        } ?: listOf()

        // The items order is fixed: title, product rows, link categories, then the ad.
        return CategoryProduct(
            category = category,
            items = titleAndRanking + linkCategories + categoryJack
        )
    }

    fun toModelForSelectedCategory(displayAdConfigList: List<DisplayAdConfig>, selectedCategory: Category): CategoryProduct {
        val rootCategoryId = selectedCategory.rootCategoryId

        val producRankingSectionItems = createProductRankingItemRowList(selectedCategory.id)

        return CategoryProduct(
            items =
                if (rootCategoryId != 0L && displayAdConfigList.isNotEmpty()) {
                    // Ads are merged only when the root id is nonzero and at least one config
                    // exists; each config becomes a request for the root and selected ids.
                    val categoryJackItemList = CategoryJackItemList(
                        items = displayAdConfigList.map { displayAdConfig ->
                            displayAdConfig.toCategoryJackAdRequest(rootCategoryId, selectedCategory.id)
                        }
                    )
                    // The title is prepended after merging, so slot indexes count product rows
                    // only.
                    listOf(ProductRankingSectionItem.Title(null, R.string.Pa)) + mergeProductRankingSectionItemListAndCategoryJackItems(producRankingSectionItems, categoryJackItemList)
                } else {
                    listOf(ProductRankingSectionItem.Title(null, R.string.Pa)) + producRankingSectionItems
                }
        )
    }

    companion object {
        /**
         * The first and second ad slots, as product-row indexes.
         */
        @VisibleForTesting
        const val INSERT_CATEGORY_JACK_ITEM_INDEX_1 = 2

        @VisibleForTesting
        const val INSERT_CATEGORY_JACK_ITEM_INDEX_2 = 8
    }
}
