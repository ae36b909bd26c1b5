package com.elrilin.lips.presentation.view.core.viewableImpression

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Whether the owner (an activity) lets its impression targets be seen: it is resumed and no dialog
 * fragment covers it. [refresh] re-reads that; [reset] forgets it until the next refresh.
 */
class OwnersViewableStateManager(private val owner: Any) {
    private var ownerViewable = false

    fun refresh() {
        val resumed = (owner as? LifecycleOwner)?.lifecycle?.currentState
            ?.isAtLeast(Lifecycle.State.RESUMED) ?: true
        val covered = (owner as? FragmentActivity)?.supportFragmentManager?.isShowingDialog() ?: false
        val finishing = (owner as? Activity)?.isFinishing ?: false
        ownerViewable = resumed && !covered && !finishing
    }

    fun reset() {
        ownerViewable = false
    }

    /**
     * True when [view] can be seen as far as its owner goes: the owner is viewable and the view is
     * attached and shown.
     */
    fun ownerState(view: View): Boolean = ownerViewable && view.isAttachedToWindow && view.isShown

    private fun FragmentManager.isShowingDialog(): Boolean = fragments.any {
        (it is DialogFragment && it.isAdded && it.dialog?.isShowing == true) ||
            (it.isAdded && it.childFragmentManager.isShowingDialog())
    }
}
