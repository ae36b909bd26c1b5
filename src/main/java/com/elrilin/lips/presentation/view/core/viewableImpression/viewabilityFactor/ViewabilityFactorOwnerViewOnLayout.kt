/*
 * Turns every layout pass and scroll under the owner's view into a bare tick. Both listeners are
 * added, when the signal is subscribed, to the view found at that moment. They are removed from
 * that same view on disposal.
 */
package com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor

import android.view.View
import android.view.ViewTreeObserver
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The owner's view: every layout pass or scroll in its tree moves targets in and out of sight.
 */
interface ViewabilityFactorOwnerViewOnLayout : ViewabilityFactor {
    val layoutRelay: PublishRelay<Unit>

    fun ownerView(): View?

    override fun viewabilitySignal(): Observable<*> {
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { layoutRelay.accept(Unit) }
        val scrollListener = ViewTreeObserver.OnScrollChangedListener { layoutRelay.accept(Unit) }
        var observed: View? = null
        // The ticks are not filtered, because a Unit tick carries no value to compare and each one
        // matters.
        return layoutRelay
            .doOnSubscribe {
                // If ownerView is null at subscription, nothing is observed and ticks come only
                // from direct accepts on layoutRelay.
                observed = ownerView()?.also {
                    it.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    it.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                }
            }
            .doOnDispose {
                observed?.viewTreeObserver?.let {
                    if (it.isAlive) {
                        it.removeOnGlobalLayoutListener(layoutListener)
                        it.removeOnScrollChangedListener(scrollListener)
                    }
                }
                observed = null
            }
    }
}
