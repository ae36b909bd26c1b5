/*
 * Handles taps in the pattern list for one product: each tap logs a pattern-tap event with the
 * product id and the tapped pattern's id widened to Long, then has the header view select that
 * pattern, the same call the pager callback makes after a swipe.
 */
package com.elrilin.lips.presentation.product.component.header

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.adapter.PatternAdapter

class ProductHeaderViewPatternListener(
    private val product: Product,
    private val view: ProductHeaderView,
) : PatternAdapter.Listener {
    override fun onPatternSelected(item: Pattern) {
        LIPSAnalyticsService.logEventWithItem(LogEventType.PRODUCT_SHOW_PATTERN_TAP, product.id, item.id.toLong())
        view.selectPattern(product, item)
    }
}
