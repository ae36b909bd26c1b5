package com.elrilin.lips.domain.model.search

import android.content.Context
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.domain.usecase.search.SearchType

/**
 * A search the user saved: its keyword, type, sort and conditions, and a few of its results.
 */
data class SavedSearch(
    val id: Long,
    val keyword: String,
    val sortAndCondition: SortAndCondition,
    val results: List<Result>,
) {
    /**
     * The line shown for the search: its conditions (keyword first), or the keyword alone when it
     * has none.
     */
    fun labelText(context: Context): String = sortAndCondition.conditions?.labelText(context) ?: keyword

    data class SortAndCondition(
        val searchType: SearchType,
        val sort: SortType?,
        val conditions: SearchConditions?,
    )

    /**
     * A post or product found by the search, shown as a thumbnail.
     */
    data class Result(
        val id: Long,
        val thumbUrl: String,
    )
}
