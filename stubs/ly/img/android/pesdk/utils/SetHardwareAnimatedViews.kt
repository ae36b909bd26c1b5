// Stand-in for the photo-editor SDK's animation helper: the views draw on a hardware layer while
// an animation runs.
package ly.img.android.pesdk.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Puts the views on a hardware layer when the animation starts and takes them off when it ends.
 */
class SetHardwareAnimatedViews(vararg views: View?) : AnimatorListenerAdapter() {
    private val views = views.filterNotNull()

    override fun onAnimationStart(animation: Animator) {
        views.forEach { it.setLayerType(View.LAYER_TYPE_HARDWARE, null) }
    }

    override fun onAnimationEnd(animation: Animator) {
        views.forEach { it.setLayerType(View.LAYER_TYPE_NONE, null) }
    }
}
