package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SearchConditions

/**
 * Runs a post search for the keyword with the given conditions and returns no value.
 */
interface GetSearchPostUseCase {
    suspend operator fun invoke(keyword: String, searchConditions: SearchConditions)
}
