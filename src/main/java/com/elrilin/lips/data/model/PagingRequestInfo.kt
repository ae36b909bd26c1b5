package com.elrilin.lips.data.model

/**
 * Which page of a list to fetch (offset is the page number, from 1) and how many items per page.
 */
data class PagingRequestInfo(
    val offset: Int = 1,
    val size: Int = DEFAULT_LIMIT,
) {
    val page: Int
        get() = offset

    val limit: Int
        get() = size

    companion object {
        const val DEFAULT_LIMIT = 20
    }
}
