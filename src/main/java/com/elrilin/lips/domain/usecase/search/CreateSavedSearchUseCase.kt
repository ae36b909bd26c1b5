package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SortType

/**
 * Saves a search under a name; the conditions may be null.
 */
interface CreateSavedSearchUseCase {
    suspend operator fun invoke(
        name: String,
        searchType: SearchType,
        sort: SortType,
        conditions: SearchConditions?,
    )
}
