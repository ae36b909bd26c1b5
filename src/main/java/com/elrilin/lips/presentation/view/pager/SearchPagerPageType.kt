/*
 * Lists the three search tabs with their pager position, tab title resource and query type value.
 * toQueryMap adds that type value to the search conditions' queries. fromPosition maps a pager
 * position back to a tab, falling back to POST.
 */
package com.elrilin.lips.presentation.view.pager

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.SelectSortConditionPageType
import com.elrilin.lips.resource.R

enum class SearchPagerPageType(val position: Int, val tabNameRes: Int, private val query: String) {
    POST(position = 0, tabNameRes = R.string.C9, query = "posts"),
    PRODUCT(position = 1, tabNameRes = R.string.Ha, query = "products"),
    USER(position = 2, tabNameRes = R.string.Me, query = "users");

    fun toQueryMap(searchConditions: SearchConditions): Map<String, String> {
        return searchConditions.createQueries().toMutableMap().apply {
            // Overrides any existing type key; for example, PRODUCT yields type=products.
            this["type"] = query
        }
    }

    val sortConditionPageType: SelectSortConditionPageType?
        get() {
            return when (this) {
                POST -> SelectSortConditionPageType.SearchPosts
                PRODUCT -> SelectSortConditionPageType.SearchProducts
                // The user tab has no sort conditions.
                USER -> null
            }
        }

    companion object {

        private val defaultType = POST

        fun getDefault(): SearchPagerPageType {
            return defaultType
        }

        fun fromPosition(position: Int): SearchPagerPageType {
            // Unknown positions such as 5 or -1 resolve to POST.
            return values().firstOrNull { it.position == position } ?: getDefault()
        }
    }
}
