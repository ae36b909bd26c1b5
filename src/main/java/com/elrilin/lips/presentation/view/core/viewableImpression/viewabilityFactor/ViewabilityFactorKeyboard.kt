/*
 * Reports whether the software keyboard is showing, read from the root window insets of
 * keyboardView. Subscribing adds a global layout listener to that view, so each layout pass reads
 * the insets again. Disposing removes the listener, and the distinct filter lets only changes
 * through.
 */
package com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The software keyboard over [keyboardView]; [visibleRelay] holds whether it is shown.
 */
interface ViewabilityFactorKeyboard : ViewabilityFactor {
    val visibleRelay: BehaviorRelay<Boolean>

    fun keyboardView(): View?

    override fun viewabilitySignal(): Observable<*> {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // keyboardView is asked again on each layout pass, so if it returns null the pass is
            // skipped and the relay keeps its value.
            val view = keyboardView() ?: return@OnGlobalLayoutListener
            val shown = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            visibleRelay.accept(shown)
        }
        var observed: View? = null
        return visibleRelay.distinctUntilChanged()
            .doOnSubscribe { observed = keyboardView()?.also { it.viewTreeObserver.addOnGlobalLayoutListener(listener) } }
            .doOnDispose {
                // Removal is skipped once the observed view's tree observer is no longer alive.
                observed?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
                observed = null
            }
    }

    override fun reset() {
        visibleRelay.accept(false)
    }
}
