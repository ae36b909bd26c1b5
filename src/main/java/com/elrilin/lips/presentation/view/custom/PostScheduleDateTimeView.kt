package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * The label over a scheduled post's cell that shows when it will be published: white text on a
 * dark rounded plate.
 */
class PostScheduleDateTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        val density = resources.displayMetrics.density
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        maxLines = 1
        setPadding((6 * density).toInt(), (2 * density).toInt(), (6 * density).toInt(), (2 * density).toInt())
        background = GradientDrawable().apply {
            cornerRadius = 4 * density
            setColor(Color.parseColor("#99222222"))
        }
    }
}
