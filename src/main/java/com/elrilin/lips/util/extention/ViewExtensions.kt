/*
 * Visibility, click, inset, geometry and drawing helpers for views and activities. Inset helpers
 * install listeners that rerun on every insets dispatch. afterMeasured depends on
 * AfterMeasuredListener removing itself. The last few functions only delegate to the ones above.
 */
package com.elrilin.lips.util.extention

import android.animation.AnimatorInflater
import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.elrilin.lips.resource.R

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

val View.selectableItemBackgroundRes: Int
    get() {
        val typedValue = TypedValue()
        // If the attribute is missing from the theme, resourceId stays at 0.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        return typedValue.resourceId
    }

fun AppBarLayout.setElevationAnimation(isEvevated: Boolean) {
    val animatorId = if (isEvevated) R.animator.appbar_elevated else R.animator.appbar_flat
    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, animatorId)
}

// Disables the view briefly so that rapid taps run the action only once
fun View.setOnSafeClickListener(l: (View) -> Unit) {
    setOnClickListener {
        // Disabling happens before the action, so a second tap during the action or within 300 ms
        // is ignored.
        isEnabled = false
        postDelayed({ isEnabled = true }, 300)
        l(this)
    }
}

fun View.applyInsetsPadding() {
    // Runs on every insets dispatch and overwrites all four padding values, so padding from the
    // layout is lost.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom
        )
        WindowInsetsCompat.CONSUMED
    }
}

fun View.applyTopInsetsPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only the top takes the system bar inset; the other sides keep their current padding.
        view.setPadding(
            view.paddingLeft,
            systemBars.top,
            view.paddingRight,
            view.paddingBottom
        )
        WindowInsetsCompat.CONSUMED
    }
}

fun View.getScreenRect(): Rect {
    // Position is in screen pixels. Before layout, width and height are 0, which gives an empty
    // rect.
    val location = IntArray(2)
    this.getLocationOnScreen(location)

    val left = location[0]
    val top = location[1]
    val right = left + this.width
    val bottom = top + this.height

    return Rect(left, top, right, bottom)
}

fun Activity.getScreenDpRect(): Rect {
    val scale = resources.displayMetrics.density
    val screenRect = getWindowBounds()
    // Pixels to dp, truncated: 1080 x 2400 px at density 2.625 gives 411 x 914 dp.
    val screenWidth = (screenRect.width() / scale).toInt()
    val screenHeight = (screenRect.height() / scale).toInt()
    // The rect always starts at the origin, so width() and height() equal the dp size.
    val widthOfDp = 0
    val heightOfDp = 0
    return Rect(widthOfDp, heightOfDp, screenWidth, screenHeight)
}

fun Activity.getWindowBounds(): Rect {
    // API 30 and up read the current window's bounds. Older versions read the display's real size,
    // which includes system bars and ignores window splitting.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        windowMetrics.bounds
    } else {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getRealSize(size)
        Rect(0, 0, size.x, size.y)
    }
}

fun View.afterMeasured(action: () -> Unit) {
    // The listener removes itself on the first global layout, so the action runs once, on the next
    // layout pass.
    viewTreeObserver.addOnGlobalLayoutListener(AfterMeasuredListener(this, action))
}

/** [selectableItemBackgroundRes] of this view. */
@JvmName("selectableItemBackgroundResFunction")
fun View.getSelectableItemBackgroundRes(): Int = selectableItemBackgroundRes

/**
 * The extension function, this function and the property getter would all compile to
 * getSelectableItemBackgroundRes(View), so the two functions take their own JvmNames.
 */
@JvmName("selectableItemBackgroundResOf")
fun getSelectableItemBackgroundRes(view: View): Int = view.selectableItemBackgroundRes

/** The ripple drawn over the view when it is tapped. */
fun View.rippleForegroundRes(): Int = selectableItemBackgroundRes

/**
 * Both aliases share setOnSafeClickListener's 300 ms lockout.
 */
fun View.setOnSingleClickListener(l: (View) -> Unit) = setOnSafeClickListener(l)

fun View.onClick(l: (View) -> Unit) = setOnSafeClickListener(l)

/** A horizontal gradient from [colorLeft] to [colorRight] with rounded corners, in pixels. */
fun View.setGradientBackground(@ColorInt colorLeft: Int, @ColorInt colorRight: Int, cornerRadius: Int) {
    background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(colorLeft, colorRight)).apply {
        this.cornerRadius = cornerRadius.toFloat()
    }
}

/** Replaces a gradient set by applyGradient with a plain colour. */
fun TextView.applyTextColor(@ColorInt color: Int) {
    // The shader must be cleared first, since the paint ignores the text colour while a shader is
    // set.
    clearGradient()
    setTextColor(color)
}

/** Pads the view by the system bar insets; the same as [applyInsetsPadding]. */
fun View.fitSystemWindowInsets() = applyInsetsPadding()
