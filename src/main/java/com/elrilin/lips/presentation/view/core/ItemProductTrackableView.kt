/*
 * Supplies a default that logs a product-list impression for an item id through the analytics
 * service, tagged with the source type's log name.
 */
package com.elrilin.lips.presentation.view.core

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.old.service.LIPSAnalyticsService

interface ItemProductTrackableView {

    fun trackProductImpression(itemId: Long, postSourceType: ProductSourceType) {
        LIPSAnalyticsService.logImpression(
            LogEventType.PRODUCT_LIST_IMPRESSION,
            itemId,
            postSourceType.logName
        )
    }
}
