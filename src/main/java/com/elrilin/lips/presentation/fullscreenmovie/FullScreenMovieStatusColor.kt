/*
 * Picks the status color for a full-screen movie page. The movie page is always BLACK, and the
 * user page is BLACK only when isBlack is true.
 */
package com.elrilin.lips.presentation.fullscreenmovie

enum class FullScreenMovieStatusColor {
    BLACK, WHITE;

    /**
     * Lets callers test for WHITE without comparing enum values themselves.
     */
    val isWhite: Boolean get() = this == WHITE

    companion object {
        fun forPage(page: MovieAndUserPagerAdapter.Page, isBlack: Boolean): FullScreenMovieStatusColor =
            when (page) {
                MovieAndUserPagerAdapter.Page.Movie -> BLACK
                MovieAndUserPagerAdapter.Page.User -> if (isBlack) BLACK else WHITE
            }
    }
}
