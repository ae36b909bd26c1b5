package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.core.data.model.TabDto
import com.elrilin.lips.domain.model.banner.Banner

data class PopularUiState(val banner: Banner?) {
    companion object {
        val empty = PopularUiState(banner = null)
    }

    /**
     * Declared in the body, so tabs stays out of equals, hashCode and copy, and each instance
     * builds its own list.
     */
    val tabs = listOf(
        TabDto(
            name = "\u304a\u3059\u3059\u3081",
            type = "popular_posts"
        ), TabDto(
            name = "\u30d5\u30a9\u30ed\u30fc",
            type = "timeline_posts"
        ), TabDto(
            name = "\u6025\u4e0a\u6607",
            type = "personalized_posts"
        ), TabDto(
            name = "\u65b0\u7740",
            type = "latest_posts"
        )
    )
}
