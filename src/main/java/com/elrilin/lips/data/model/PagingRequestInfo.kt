package com.elrilin.lips.data.model

/**
 * Which page of a list to fetch, and how many items per page. offset is another name for page,
 * and pageSize for size.
 */
class PagingRequestInfo(
    page: Int = 1,
    size: Int = DEFAULT_LIMIT,
    offset: Int = page,
    pageSize: Int = size,
) {
    val page: Int = offset
    val limit: Int = pageSize

    companion object {
        const val DEFAULT_LIMIT = 20
    }
}
