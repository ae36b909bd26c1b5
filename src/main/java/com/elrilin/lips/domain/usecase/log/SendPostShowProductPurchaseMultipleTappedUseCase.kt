/*
 * Logs a tap on a product's multiple-purchase option as an analytics event, wrapped in a
 * Completable that does nothing until subscribed and then logs on the scheduler from
 * subscribeScheduler.
 */
package com.elrilin.lips.domain.usecase.log

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.usecase.base.CompletableWithParamUseCaseInterface
import com.elrilin.lips.old.service.LIPSAnalyticsService
import io.reactivex.Completable
import io.reactivex.CompletableEmitter

/**
 * LIPSAnalyticsService.logEvent(
 *   POST_SHOW_PRODUCT_PURCHASE_MULTIPLE_TAPPED,
 *   product.id,
 *   ""
 * )
 *
 */
class SendPostShowProductPurchaseMultipleTappedUseCase(
): CompletableWithParamUseCaseInterface<Product>() {
    private fun sendTappedLog(product: Product, emitter: CompletableEmitter) {
        try {
            LIPSAnalyticsService.logEvent(
                LogEventType.POST_SHOW_PRODUCT_PURCHASE_MULTIPLE_TAPPED,
                product.id,
                ""
            )
            emitter.onComplete()
        } catch (e: Exception) {
            // Any exception from logging becomes the Completable's error instead of escaping the
            // create block.
            emitter.onError(e)
        }
    }

    /**
     * Each subscription logs the event again.
     */
    override fun performExecution(param: Product): Completable =
        Completable.create { emitter -> sendTappedLog(param, emitter) }
            .subscribeOn(subscribeScheduler())
}
