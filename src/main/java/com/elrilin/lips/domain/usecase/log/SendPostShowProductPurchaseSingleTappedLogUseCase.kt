/*
 * Logs a tap on a product's single-purchase option as an analytics event whose property is a JSON
 * object naming the purchase site, wrapped in a Completable that runs on subscription on the
 * scheduler from subscribeScheduler.
 */
package com.elrilin.lips.domain.usecase.log

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.usecase.base.CompletableWithParamUseCaseInterface
import com.elrilin.lips.old.service.LIPSAnalyticsService
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import org.json.JSONObject

/**
 * LIPSAnalyticsService.logEvent(
 *   POST_SHOW_PRODUCT_PURCHASE_SINGLE_TAPPED,
 *   product.id,
 *   {"site": product.singlePurchaseSite?.type?.value ?: ""}
 * )
 *
 */
class SendPostShowProductPurchaseSingleTappedLogUseCase(
): CompletableWithParamUseCaseInterface<Product>() {
    private fun sendTappedLogWithSite(product: Product, emitter: CompletableEmitter) {
        try {
            // A missing site, site type or value falls back to an empty string, so the key is
            // always present.
            val site = product.singlePurchaseSite?.type?.value ?: ""
            val propertyJson = mapOf("site" to site)
            // For a site value "x" this gives the string {"site":"x"}.
            val property = JSONObject(propertyJson).toString()
            LIPSAnalyticsService.logEvent(
                LogEventType.POST_SHOW_PRODUCT_PURCHASE_SINGLE_TAPPED,
                product.id,
                property
            )
            emitter.onComplete()
        } catch (e: Exception) {
            // Failures while building the JSON or logging become the Completable's error.
            emitter.onError(e)
        }
    }

    override fun performExecution(param: Product): Completable =
        Completable.create { emitter -> sendTappedLogWithSite(param, emitter) }
            .subscribeOn(subscribeScheduler())
}
