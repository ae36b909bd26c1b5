/*
 * Builds the tab's views in code: a fixed 40×28 dp frame holds a 24 dp icon with the badge pinned
 * to its top end, and a one-line label sits below. The checked state and the tint are independent.
 * setChecked changes only alpha and typeface, while setTintColor changes only the colour,
 * optionally fading from the last colour applied. Both values are stored, so the next call starts
 * from them.
 */
package com.elrilin.lips.presentation.view.custom

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * One tab of the main bottom navigation: an icon over a label, with a badge at the icon's corner.
 * The checked tab is drawn fully opaque and bold, the others faded.
 */
class FooterRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val icon = ImageView(context)
    private val label = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        gravity = Gravity.CENTER
        maxLines = 1
    }
    private val badge = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        // The 16 dp minimum width matches the 16 dp height and the 8 dp corners. This keeps a
        // one-character badge round and lets longer text stretch it into a pill.
        minWidth = (16 * density).toInt()
        setPadding((4 * density).toInt(), 0, (4 * density).toInt(), 0)
        background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(Color.parseColor("#F8436A"))
        }
        visibility = View.GONE
    }
    private var tintColor = Color.BLACK
    private var tintAnimator: ValueAnimator? = null
    private var checked = false

    /** The view that takes the taps of this tab. */
    val button: View
        get() = this

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        val iconSize = (24 * density).toInt()
        val iconFrame = FrameLayout(context)
        iconFrame.addView(icon, FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER))
        iconFrame.addView(
            badge,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (16 * density).toInt(), Gravity.TOP or Gravity.END),
        )
        addView(iconFrame, LayoutParams((40 * density).toInt(), (28 * density).toInt()))
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // This is applied once at construction, so an unchecked tab starts faded before any
        // setChecked call.
        applyCheckedState()
    }

    fun setLabelAndIcon(@StringRes labelRes: Int, @DrawableRes iconRes: Int) {
        // A resource id of zero clears the label or icon instead of being looked up.
        if (labelRes != 0) label.setText(labelRes) else label.text = ""
        if (iconRes != 0) icon.setImageResource(iconRes) else icon.setImageDrawable(null)
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        applyCheckedState()
    }

    /** Shows [text] in the badge; null or empty hides it. */
    fun setBadge(text: String?) {
        badge.text = text
        badge.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Tints icon and label with the colour [colorRes], fading over 200 ms when [animated]. */
    fun setTintColor(@ColorRes colorRes: Int, animated: Boolean) {
        val target = ContextCompat.getColor(context, colorRes)
        // Any running fade is cancelled first, so its update listener cannot overwrite the new
        // colour.
        tintAnimator?.cancel()
        // When the colour is already the target, or no animation is wanted, it is applied
        // directly.
        if (!animated || target == tintColor) {
            applyTint(target)
            return
        }
        // The fade starts from tintColor, the last colour applied. A fade cancelled midway
        // therefore continues from the intermediate colour it had reached, not from its own start.
        tintAnimator = ValueAnimator.ofArgb(tintColor, target).apply {
            duration = 200
            addUpdateListener { applyTint(it.animatedValue as Int) }
            start()
        }
    }

    private fun applyTint(color: Int) {
        tintColor = color
        icon.imageTintList = ColorStateList.valueOf(color)
        label.setTextColor(color)
    }

    private fun applyCheckedState() {
        val alpha = if (checked) 1f else 0.4f
        icon.alpha = alpha
        label.alpha = alpha
        label.typeface = if (checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
