package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * The bar over the keyboard while a post's text is written: its tools, from the layout, in a row.
 */
class PostCreateTextAccessoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        if (background == null) setBackgroundResource(com.elrilin.lips.resource.R.color.alabaster)
    }
}
