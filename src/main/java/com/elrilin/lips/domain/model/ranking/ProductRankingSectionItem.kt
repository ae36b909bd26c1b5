/*
 * Defines the closed set of row kinds a product ranking section can hold, so a `when` over them
 * can be exhaustive; only the title row carries impression tracking data.
 */
package com.elrilin.lips.domain.model.ranking

import androidx.annotation.StringRes
import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import java.util.UUID

sealed interface ProductRankingSectionItem {
    data class Title(
        val category: Category? = null,
        @StringRes val title: Int? = null
    ) : ProductRankingSectionItem, HasImpressionResourceId {
        init {
            // Constructing a title with both values null throws IllegalArgumentException.
            require(category != null || title != null) { "categoryとtitleのどちらかは必ず指定してください" }
        }

        /**
         * A title built only from a string resource reports 0 as its impression id.
         */
        override val impressionResourceId = category?.id ?: 0L
        /**
         * Declared in the body, so equals ignores it, and each instance, copies included, gets a
         * fresh UUID.
         */
        override val impressionResourceUUID: UUID = UUID.randomUUID()

        fun createImpAdditionalParameter(title: String, isTop: Boolean): Map<String, Any> =
            mapOf("title" to title, "isTop" to isTop)
    }

    data class ProductRankingItemRow(
        val items: List<ProductRankingItem>
    ) : ProductRankingSectionItem {
        companion object {
            const val MAX_ITEM_SIZE = 3
        }
    }

    data class CategoryJackRow(
        val request: CategoryJackAdRequest
    ) : ProductRankingSectionItem

    data class LinkCategoriesRow(
        val items : List<LinkCategory>
    ) : ProductRankingSectionItem

}
