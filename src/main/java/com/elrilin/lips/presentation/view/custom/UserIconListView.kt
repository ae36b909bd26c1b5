package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of user icons in a notification, each laid over the previous one by a third of its width.
 */
class UserIconListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        val index = indexOfChild(child)
        if (index > 0) {
            val params = child.layoutParams as LayoutParams
            params.marginStart = -(params.width.coerceAtLeast(0) / 3)
            child.layoutParams = params
        }
    }
}
