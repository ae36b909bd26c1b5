package com.elrilin.lips.data.model.instagram

/**
 * A page of the user's Instagram media; paging.cursors.after is the cursor of the next page.
 */
data class InstagramMediaListResponse(
    val data: List<InstagramMediaData>? = null,
    val paging: Paging? = null,
) {
    data class Paging(
        val cursors: Cursors? = null,
    )

    data class Cursors(
        val after: String? = null,
    )
}
