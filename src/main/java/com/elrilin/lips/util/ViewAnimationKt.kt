package com.elrilin.lips.util

import android.view.View
import android.widget.ImageView

private const val VISIBILITY_ANIMATION_MILLIS = 200L

/**
 * Fades the view in (VISIBLE) or out (GONE). A view already in the asked state is left alone.
 */
fun View.animateVisibility(visible: Boolean) {
    if (visible == (visibility == View.VISIBLE) && (!visible || alpha == 1f)) return
    animate().cancel()
    if (visible) {
        if (visibility != View.VISIBLE) alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(VISIBILITY_ANIMATION_MILLIS).start()
    } else {
        animate().alpha(0f).setDuration(VISIBILITY_ANIMATION_MILLIS)
            .withEndAction { visibility = View.GONE }
            .start()
    }
}

/** Loads [url] into the view with the app's image loader; see [loadImage]. */
fun ImageView.loadUrl(url: String) = loadImage(this, url)
