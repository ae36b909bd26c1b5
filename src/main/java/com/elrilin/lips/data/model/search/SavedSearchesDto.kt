/*
 * Maps the saved-searches response to domain SavedSearch values, keeping the server's order.
 */
package com.elrilin.lips.data.model.search

import com.elrilin.lips.domain.model.search.SavedSearch

/**
 * Response of api/saved_searches: the user's saved searches, each with a few results.
 */
data class SavedSearchesDto(
    val savedSearches: List<SavedSearchDto> = emptyList(),
) {
    data class SavedSearchDto(
        val id: Long = 0,
        val name: String = "",
        val sortAndCondition: SavedSearchSortAndConditionDto,
        val results: List<ResultDto> = emptyList(),
    ) {
        /**
         * The name is used twice: as the saved search's keyword and as the keyword inside its
         * conditions.
         */
        fun toModel(): SavedSearch = SavedSearch(
            id = id,
            keyword = name,
            sortAndCondition = sortAndCondition.toModel(name),
            results = results.map { SavedSearch.Result(id = it.id, thumbUrl = it.thumbUrl) },
        )
    }

    /**
     * A result is reduced to its id and thumbnail.
     */
    data class ResultDto(
        val id: Long = 0,
        val thumbUrl: String = "",
    )

    fun toModel(): List<SavedSearch> = savedSearches.map { it.toModel() }
}
