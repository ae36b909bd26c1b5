/*
 * Suspending helper that jumps an Accompanist PagerState to the given page without animation, so
 * it must run inside a coroutine.
 */
package com.elrilin.lips.presentation.product.component.header

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
private suspend fun scrollToPageEffect(state: PagerState, page: Int) {
    state.scrollToPage(page)
}
