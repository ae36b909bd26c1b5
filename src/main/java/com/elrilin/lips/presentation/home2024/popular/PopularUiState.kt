/*
 * Holds the popular screen's UI state: an optional banner plus a fixed list of four tabs, each
 * pairing a title with a code string.
 */
package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.core.data.model.TabDto
import com.elrilin.lips.domain.model.banner.Banner

data class PopularUiState(val banner: Banner?) {
    companion object {
        /**
         * Starting state with no banner, which the view model's flow begins with before loading.
         */
        val empty = PopularUiState(banner = null)
    }

    /**
     * A body property rather than a constructor one, so copy() with a new banner still yields
     * these four tabs in this order.
     */
    val tabs = listOf(
        TabDto(
            title = "\u304a\u3059\u3059\u3081",
            codeString = "popular_posts"
        ), TabDto(
            title = "\u30d5\u30a9\u30ed\u30fc",
            codeString = "timeline_posts"
        ), TabDto(
            title = "\u6025\u4e0a\u6607",
            codeString = "personalized_posts"
        ), TabDto(
            title = "\u65b0\u7740",
            codeString = "latest_posts"
        )
    )
}
