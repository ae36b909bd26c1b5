/*
 * Tracks whether any dialog fragment is showing in a fragment manager and signals when that
 * changes. Subscribing registers lifecycle callbacks that also cover child managers, and disposing
 * unregisters them. Each start, stop or destroy of any fragment recomputes the flag by walking the
 * whole fragment tree.
 */
package com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * A dialog fragment shown over the owner. [visibleRelay] holds whether one is showing.
 */
interface ViewabilityFactorDialogFragment : ViewabilityFactor {
    val visibleRelay: BehaviorRelay<Boolean>
    val fragmentManager: FragmentManager?

    override fun viewabilitySignal(): Observable<*> {
        // Without a manager, the relay is returned as it is, with no callbacks and no filtering of
        // repeated values.
        val manager = fragmentManager ?: return visibleRelay
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = update(fm)
            override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = update(fm)
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = update(fm)
        }
        return visibleRelay.distinctUntilChanged()
            .doOnSubscribe { manager.registerFragmentLifecycleCallbacks(callbacks, true) }
            .doOnDispose { manager.unregisterFragmentLifecycleCallbacks(callbacks) }
    }

    private fun update(fm: FragmentManager) {
        visibleRelay.accept(fm.isShowingDialog())
    }

    /**
     * This recurses into the child manager of every added fragment, so a dialog nested at any
     * depth counts.
     */
    private fun FragmentManager.isShowingDialog(): Boolean = fragments.any {
        (it is DialogFragment && it.isAdded && it.dialog?.isShowing == true) ||
            (it.isAdded && it.childFragmentManager.isShowingDialog())
    }

    override fun reset() {
        visibleRelay.accept(false)
    }
}
