/*
 * Suspending helper with the same body as scrollToPageEffect: it jumps the pager to the page
 * without animating and needs a coroutine.
 */
package com.elrilin.lips.presentation.product.component.header

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
private suspend fun scrollToPageEffectAlt(state: PagerState, page: Int) {
    state.scrollToPage(page)
}
