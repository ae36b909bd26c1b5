/*
 * Custom ConstraintLayout that inflates the movie tutorial layout into itself and lets a caller
 * register one action that runs when either the confirmation button or the whole view is tapped.
 */
package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrilin.lips.R
import com.elrilin.lips.databinding.ViewMovieTutorialBinding

class MovieTutorialView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewMovieTutorialBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_movie_tutorial, this, true)
        // With attachToRoot set to true, this view becomes the layout root, so the binding is
        // bound to this rather than built from the inflate result.
        binding = ViewMovieTutorialBinding.bind(this)
    }

    fun setConfirmationClickListener(listener: () -> Unit) {

        binding.confirmationButton.setOnClickListener { listener() }
        binding.root.setOnClickListener { listener() }
        binding.root.setOnClickListener { listener() }
    }
}
