/*
 * Shows a round button pinned to the bottom end of a FrameLayout; the button opens a virtual
 * advisor web page for the current source. setSource stores the source and toggles the view's
 * visibility. playAnimation slides the button sideways with a ViewPropertyAnimator, while
 * applyAnimationMode jumps straight to the position. Both keep mode in step with the button's
 * translation.
 */
package com.elrilin.lips.presentation.view.custom.virtualba

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.virtualba.VirtualBaSourceType
import com.elrilin.lips.presentation.view.activity.WebViewActivity

/**
 * The floating button that opens the virtual beauty advisor, for the screen [setSource] names. It
 * slides out of sight ([AnimationMode.HIDE]) while the content scrolls and back ([AnimationMode.SHOW]).
 */
class VirtualBaContainerAndroidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class AnimationMode { SHOW, HIDE }

    private val density = resources.displayMetrics.density
    private var source: VirtualBaSourceType? = null
    /**
     * Starts at SHOW to match the button's initial zero translation.
     */
    private var mode = AnimationMode.SHOW
    private val button = TextView(context).apply {
        text = "BA"
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#FF75C2"))
        }
        contentDescription = "virtual beauty advisor"
        setOnClickListener { open() }
    }

    init {
        val size = (56 * density).toInt()
        addView(button, LayoutParams(size, size, Gravity.BOTTOM or Gravity.END))
        // The view stays hidden until setSource is given a non-null source.
        visibility = View.GONE
    }

    /** The screen the advisor is opened from; null hides the button. */
    fun setSource(source: VirtualBaSourceType?) {
        this.source = source
        visibility = if (source == null) View.GONE else View.VISIBLE
    }

    /** Slides the button in or out. */
    fun playAnimation(mode: AnimationMode) {
        // Repeated calls with the current mode, such as one from every scroll event, return here
        // instead of restarting the animation.
        if (this.mode == mode) return
        this.mode = mode
        button.animate().cancel()
        button.animate().translationX(offsetFor(mode)).setDuration(ANIMATION_MILLIS).start()
    }

    /** Puts the button where [mode] leaves it, without animating. */
    fun applyAnimationMode(mode: AnimationMode) {
        // Unlike playAnimation, this always applies, even when the mode is unchanged, and it
        // cancels any running slide first.
        this.mode = mode
        button.animate().cancel()
        button.translationX = offsetFor(mode)
    }

    /**
     * HIDE moves the button right by its width plus 16dp: at density 3, that is 168 + 48 = 216 px.
     */
    private fun offsetFor(mode: AnimationMode): Float =
        if (mode == AnimationMode.SHOW) 0f else (button.layoutParams.width + 16 * density)

    private fun open() {
        val current = source ?: return
        // The source value goes into the query under VirtualBaSourceType.KEY; for ProductShow, the
        // product id is added under its own key.
        val params = mutableMapOf<String, Any>(VirtualBaSourceType.KEY to current.value)
        if (current is VirtualBaSourceType.ProductShow) {
            params[VirtualBaSourceType.PRODUCT_ID_KEY] = current.productId
        }
        WebViewActivity.start(context, LipsWebUri.createVirtualBa().addQueryParameter(params))
    }

    private companion object {
        const val ANIMATION_MILLIS = 250L
    }
}
