package com.elrilin.lips.presentation.initial.internal

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The pages of the walkthrough, in the order the pager shows them.
 */
class WalkthroughPagerState(
    val pages: List<Walkthrough>,
) {
    /**
     * One page: its picture and its title.
     */
    data class Walkthrough(
        @DrawableRes val imageRes: Int,
        @StringRes val textRes: Int,
    )

    val pageCount: Int
        get() = pages.size

    @DrawableRes
    fun imageRes(index: Int): Int = pages[index].imageRes
}
