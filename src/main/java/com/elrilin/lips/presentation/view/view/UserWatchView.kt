/*
 * A toggle view that flips an animator between two children for the Watch and Watching states and
 * reports user taps to a listener. bindUser is the entry point: it hides the view unless the user
 * is followed and not blocked, may show a one-time tooltip, and then syncs state from the user's
 * watching flag. Assigning state only changes the shown child, and the listener fires only on
 * taps, so binding from code never calls onStateChosen.
 */
package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.elrilin.lips.domain.model.user.UserRelationState
import com.elrilin.lips.legacy.databinding.ViewIconWatchBinding
import com.elrilin.lips.presentation.view.view.userrelation.UserRelationView
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.PrefUtils
import com.elrilin.lips.util.showTooltip
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect

class UserWatchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewIconWatchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The enum's value is used as the animator child index, so Watch shows child 0 and Watching
     * shows child 1.
     */
    var state: State = State.Watch
        set(value) {
            field = value
            binding.animator.displayedChild = value.value
        }
    var listener: Listener? = null

    init {
        binding.firstFrame.setOnClickListener { onWatchingClick() }
        binding.secondFrame.setOnClickListener { onWatchClick() }
    }

    private fun onWatchingClick() {
        state = State.Watching
        listener?.onStateChosen()
    }

    private fun onWatchClick() {
        state = State.Watch
        listener?.onStateChosen()
    }

    fun bindUser(
        user: UserRelationState,
        context: Context,
        lifecycleOwner: LifecycleOwner
    ) {
        if (!user.isInMyFollowing || user.isInBlocking) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            if (!user.isInMyWatching && !PrefUtils.isHintShown()) {
                showTooltip(
                    context, binding.animator, R.string.watching_hint,
                    BalloonOverlayRoundRect(R.dimen.element_xs, R.dimen.element_xs), lifecycleOwner,
                    4f
                )
                PrefUtils.setHintShown(true)
            }
        }
        // This runs even when the view is hidden, so state still matches the user's watching flag.
        state = if (user.isInMyWatching) State.Watching else State.Watch
    }

    fun setDisplayedChild(state: UserRelationView.State) {
        binding.animator.displayedChild = state.value
    }


    interface Listener {
        fun onStateChosen()
    }

    enum class State(val value: Int) {
        Watch(0),
        Watching(1),
    }
}
