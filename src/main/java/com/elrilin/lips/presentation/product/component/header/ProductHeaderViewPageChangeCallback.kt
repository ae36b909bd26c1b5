/*
 * Reacts to ViewPager2 scrolling in the product header. When a page comes to rest, it logs an
 * image-swipe event with the product and that page's pattern, then asks the header view to select
 * that pattern.
 */
package com.elrilin.lips.presentation.product.component.header

import androidx.viewpager2.widget.ViewPager2

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.old.service.LIPSAnalyticsService

class ProductHeaderViewPageChangeCallback(
    private val product: Product,
    private val view: ProductHeaderView,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        if (positionOffset == 0f) {
            // Pages past the pattern list, such as position 3 with three patterns, are ignored
            // rather than indexing out of bounds.
            if (position < product.patterns.size) {
                val pattern = product.patterns[position]
                LIPSAnalyticsService.logEventWithItem(LogEventType.PRODUCT_SHOW_PRODUCT_IMAGE_SWIPE, product.id, pattern.id.toLong())
                view.selectPattern(product, pattern)
            }
        }
    }
}
