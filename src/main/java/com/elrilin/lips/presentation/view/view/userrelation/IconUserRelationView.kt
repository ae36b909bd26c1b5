/*
 * Icon-based variant of the relation view: it wires its three buttons to the base class click
 * handlers and shows the relation state by switching its animator child.
 */
package com.elrilin.lips.presentation.view.view.userrelation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.elrilin.lips.legacy.databinding.ViewIconUserRelationBinding

class IconUserRelationView(context: Context, attrs: AttributeSet?) : UserRelationView(context, attrs) {

    private val binding = ViewIconUserRelationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.firstButton.setOnClickListener(onClickButtonFollow)
        binding.secondButton.setOnClickListener(onClickButtonFollowing)
        binding.thirdButton.setOnClickListener(onClickButtonBlock)
    }

    /**
     * The child index comes from State.value, so Follow, Following and Block show children 0, 1
     * and 2.
     */
    override fun setDisplayedChild(state: State) {
        binding.animator.displayedChild = state.value
    }

}
