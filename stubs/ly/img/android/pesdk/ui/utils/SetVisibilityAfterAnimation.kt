// Stand-in for the photo-editor SDK's animation helper: views faded out to nothing are hidden.
package ly.img.android.pesdk.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Shows the views when the animation starts; when it ends, hides each view whose alpha is 0.
 */
class SetVisibilityAfterAnimation(vararg views: View?) : AnimatorListenerAdapter() {
    private val views = views.filterNotNull()

    override fun onAnimationStart(animation: Animator) {
        views.forEach { it.visibility = View.VISIBLE }
    }

    override fun onAnimationEnd(animation: Animator) {
        views.forEach { it.visibility = if (it.alpha == 0f) View.INVISIBLE else View.VISIBLE }
    }
}
