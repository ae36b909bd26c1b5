package com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor

import io.reactivex.Observable

/**
 * One thing that can hide an impression target (a dialog, the keyboard, a pager, ...). Each emission
 * of [viewabilitySignal] makes the owner re-check its targets; an emission of [lifecycleSignal]
 * starts a new impression session.
 */
interface ViewabilityFactor {
    fun viewabilitySignal(): Observable<*>

    fun lifecycleSignal(): Observable<*>? = null

    fun reset() {}
}
