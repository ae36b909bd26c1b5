/*
 * Lets a cached layer paint a visible overlay onto a Canvas.
 */
package ly.img.android.pesdk.backend.views

import android.graphics.Canvas

interface UIOverlayDrawer {

    val isOverlayVisible: Boolean

    fun drawOverlay(canvas: Canvas)

}
