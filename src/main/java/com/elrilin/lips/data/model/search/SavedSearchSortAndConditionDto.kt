package com.elrilin.lips.data.model.search

import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.domain.model.search.SavedSearch
import com.elrilin.lips.domain.usecase.search.SearchType

/**
 * What a saved search looks for (searchType and sortType are query codes) and its filters.
 */
data class SavedSearchSortAndConditionDto(
    val searchType: Int,
    val sortType: Int,
    val conditions: SavedSearchConditionsDto? = null,
) {
    /** An unknown search type is taken as a product search. */
    fun toModel(keyword: String): SavedSearch.SortAndCondition = SavedSearch.SortAndCondition(
        searchType = SearchType.fromQueryCode(searchType) ?: SearchType.Products,
        sort = SortType.fromQueryCode(sortType),
        conditions = conditions?.toModel(keyword),
    )
}
