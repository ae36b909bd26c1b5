/*
 * Records an analytics event for a tap on a product purchase site, then opens that site's URL in a
 * browser. Nothing is logged or opened when the purchase site or its type is null.
 */
package com.elrilin.lips.util

import android.app.Activity
import com.google.gson.Gson
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.ProductPurchaseSource
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.old.service.LIPSAnalyticsService

object OpenProductsBrowserUtils {

    /**
     * [actionType]はLIPSAnalyticsServiceに記録するsource
     */
    fun openProductsBrowser(
        activity: Activity?,
        lipsPostId: Long,
        purchaseSite: Product.PurchaseSite?,
        actionType: ProductPurchaseSource
    ) {
        val purchaseBody = purchaseSite ?: return

        // start tracking
        when (val type = purchaseBody.type) {
            // Affiliate stores log the affiliate event with the store's value as text, while
            // Official logs its own event with empty text.
            Product.PurchaseType.Amazon,
            Product.PurchaseType.Rakuten,
            Product.PurchaseType.Yahoo,
            Product.PurchaseType.Qoo10,
            Product.PurchaseType.Mcc -> {
                Pair(LogEventType.PRODUCT_PURCHASE_AFFILIATE_TAPPED, type.value)
            }
            Product.PurchaseType.Official -> {
                Pair(LogEventType.PRODUCT_PURCHASE_OFFICIAL_TAPPED, "")
            }
            null -> null
        }?.also { (logEventType, tag) ->
            val eventMap = mapOf("text" to tag, "source" to actionType.logName)
            // This serializes to JSON such as {"text":"<tag>","source":"<logName>"}.
            val eventJson = Gson().toJson(eventMap)
            LIPSAnalyticsService.logTrackingWithLipsPostId(logEventType, lipsPostId, eventJson)

            // The browser opens only after the event has been logged.
            IntentUtils.openBrowser(activity, purchaseBody.url)
        }
    }

}
