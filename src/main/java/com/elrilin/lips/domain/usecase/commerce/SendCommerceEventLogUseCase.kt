package com.elrilin.lips.domain.usecase.commerce

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService

/**
 * Logs the taps on the commerce pick-up screen; sourceName is the screen the tap came from.
 */
class SendCommerceEventLogUseCase {

    fun sendCartClickEvent(sourceName: String) {
        LIPSAnalyticsService.logEvent(LogEventType.CART_BAR_BUTTON_TAP, 0L, sourceName)
    }

    /**
     * resourceId is the pick-up list the product was shown in.
     */
    fun sendProductClickEvent(sourceName: String, resourceId: Long) {
        LIPSAnalyticsService.logEvent(LogEventType.COMMERCE_PICKUP_PRODUCT_TAP, resourceId, sourceName)
    }
}
