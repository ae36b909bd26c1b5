package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SearchConditions

/**
 * Runs a post search with the given conditions and returns one page of grid rows; a null or empty
 * nextToken starts from the first page.
 */
interface GetSearchPostUseCase {
    suspend fun getSearchPost(nextToken: String?, searchConditions: SearchConditions?): SearchPostList
}
