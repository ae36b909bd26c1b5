/*
 * Base for views that show a follow, following or block relation and forward taps to a listener.
 * Subclasses bind their own controls to the protected click listeners and implement
 * setDisplayedChild. setup derives the state from a user, and setState records it before asking
 * the subclass to display it. Taps never change state, so the shown child moves only when setup
 * runs again.
 */
package com.elrilin.lips.presentation.view.view.userrelation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elrilin.lips.domain.model.user.UserRelationState

abstract class UserRelationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var listener: Listener? = null
    var state: State = State.Following
        private set
        get() = field

    protected val onClickButtonFollow = OnClickListener { onFollowClick() }
    protected val onClickButtonFollowing = OnClickListener { onFollowingClick() }
    protected val onClickButtonBlock = OnClickListener { onBlockClick() }

    private fun onFollowClick() {
        listener?.onFollowToggled()
    }

    private fun onFollowingClick() {
        listener?.onFollowToggled()
    }

    private fun onBlockClick() {
        listener?.onBlockRequested()
    }

    abstract fun setDisplayedChild(state: State)

    protected fun setState(value: State) {
        state = value
        setDisplayedChild(value)
    }

    interface Listener {
        fun onFollowToggled()
        fun onBlockRequested()
    }

    enum class State(val value: Int) {
        Follow(0),
        Following(1),
        Block(2),
    }


    fun setup(user: UserRelationState) {
        setState(
            when {
                // Blocking takes priority over following, so a user who is both blocked and
                // followed shows Block.
                user.isInBlocking -> State.Block
                user.isInMyFollowing -> State.Following
                else -> State.Follow
            }
        )
    }
}
