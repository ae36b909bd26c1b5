package com.elrilin.lips.data.model.search

/**
 * Body of POST api/saved_searches.
 */
data class SavedSearchRequestBody(
    val name: String,
    val sortAndCondition: SavedSearchSortAndConditionDto,
)
