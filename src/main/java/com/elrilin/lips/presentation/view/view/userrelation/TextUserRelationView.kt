/*
 * Text-based variant of the relation view that routes clicks on its three layouts to the base
 * class handlers and switches its relation animator to show the state.
 */
package com.elrilin.lips.presentation.view.view.userrelation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.elrilin.lips.legacy.databinding.ViewTextUserRelationBinding

class TextUserRelationView(context: Context, attrs: AttributeSet?) : UserRelationView(context, attrs) {

    private val binding = ViewTextUserRelationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.firstLayout.setOnClickListener(onClickButtonFollow)
        binding.secondLayout.setOnClickListener(onClickButtonFollowing)
        binding.thirdLayout.setOnClickListener(onClickButtonBlock)
    }

    override fun setDisplayedChild(state: State) {
        binding.relationAnimator.displayedChild = state.value
    }

    /**
     * Shows or hides all three icons together; GONE rather than INVISIBLE takes them out of the
     * layout so they use no space.
     */
    fun setImageVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) VISIBLE else GONE
        binding.firstIcon.visibility = visibility
        binding.secondIcon.visibility = visibility
        binding.thirdIcon.visibility = visibility
    }

}
