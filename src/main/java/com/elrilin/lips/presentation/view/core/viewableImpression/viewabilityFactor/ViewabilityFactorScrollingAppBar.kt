/*
 * Reports the app bar's vertical offset as it collapses or expands. The offset listener is
 * attached when the signal is subscribed and detached on disposal.
 */
package com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor

import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * A collapsing app bar over the owner's content; [scrollRelay] holds its vertical offset.
 */
interface ViewabilityFactorScrollingAppBar : ViewabilityFactor {
    val scrollRelay: BehaviorRelay<Int>

    fun appBarLayout(): AppBarLayout

    override fun viewabilitySignal(): Observable<*> {
        val listener = AppBarLayout.OnOffsetChangedListener { _, offset -> scrollRelay.accept(offset) }
        var appBar: AppBarLayout? = null
        // Only changed offsets pass, so repeated callbacks at the same offset emit nothing.
        return scrollRelay.distinctUntilChanged()
            .doOnSubscribe { appBar = appBarLayout().also { it.addOnOffsetChangedListener(listener) } }
            .doOnDispose {
                appBar?.removeOnOffsetChangedListener(listener)
                appBar = null
            }
    }
}
