/*
 * Lays out a rounded bar, holding a message and an optional action text, at the bottom of a
 * FrameLayout. show fills the bar, slides it up from below and posts a shared Runnable that slides
 * it back down after SHOW_MILLIS; then the whole view is set GONE. Each show or slide-out first
 * cancels the pending Runnable and any running bar animation, so calls may overlap.
 */
package com.elrilin.lips.presentation.view.custom.snackbar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A snack bar laid at the bottom of a screen: [show] slides a message (and an optional action) up
 * into view and slides it out again after three seconds.
 */
class AnimatedSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val message = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        maxLines = 2
    }
    private val action = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        typeface = Typeface.DEFAULT_BOLD
        val padding = (8 * density).toInt()
        setPadding(padding, padding, padding, padding)
        visibility = View.GONE
    }
    /**
     * The message has zero width and weight 1, so it takes the space left after the action, and
     * the action stays at the end.
     */
    private val bar = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (16 * density).toInt()
        setPadding(padding, (8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt())
        background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(Color.parseColor("#E6222222"))
        }
        addView(message, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        addView(action, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }
    /**
     * Kept as one instance, so removeCallbacks can find and cancel the timer that show posted.
     */
    private val hide = Runnable { slideOut() }

    init {
        val margin = (16 * density).toInt()
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
            setMargins(margin, margin, margin, margin)
        })
        visibility = View.GONE
    }

    /** Shows [text]; with [actionText], a tap on it runs [onAction] and hides the bar. */
    fun show(text: String, actionText: String? = null, onAction: (() -> Unit)? = null) {
        // Without this, the timer from an earlier show would hide the new message early.
        removeCallbacks(hide)
        message.text = text
        if (actionText != null && onAction != null) {
            action.text = actionText
            action.visibility = View.VISIBLE
            action.setOnClickListener {
                onAction()
                slideOut()
            }
        } else {
            action.visibility = View.GONE
            action.setOnClickListener(null)
        }
        visibility = View.VISIBLE
        // Stops a slide-out in progress, so it does not keep moving the bar away from the new
        // message.
        bar.animate().cancel()
        // Starts the bar below the bottom edge, by its height plus the 16dp margin, or by 64dp
        // before the bar has been laid out. At density 3 with no height yet, that is 192 + 48 =
        // 240 px.
        bar.translationY = (bar.height.takeIf { it > 0 } ?: (64 * density).toInt()).toFloat() + 16 * density
        bar.animate().translationY(0f).setDuration(ANIMATION_MILLIS).start()
        // The three seconds count from the start of the slide-in, which itself lasts
        // ANIMATION_MILLIS.
        postDelayed(hide, SHOW_MILLIS)
    }

    fun showMessage(text: String) = show(text)

    private fun slideOut() {
        removeCallbacks(hide)
        bar.animate().cancel()
        // Slides the bar down by its height plus its margin, then hides the whole view when the
        // slide ends.
        bar.animate()
            .translationY(bar.height + 16 * density)
            .setDuration(ANIMATION_MILLIS)
            .withEndAction { visibility = View.GONE }
            .start()
    }

    private companion object {
        const val ANIMATION_MILLIS = 300L
        const val SHOW_MILLIS = 3000L
    }
}
