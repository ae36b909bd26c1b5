// Stand-in for the photo-editor SDK's texture that an Android Surface draws into (renderer
// stand-in: there is no GL texture behind it, so no surface).
package ly.img.android.opengl.textures

import android.view.Surface

/**
 * A texture with a Surface to draw into.
 */
abstract class GlSurfaceTexture(width: Int, height: Int) : GlTexture(width, height) {
    /** The surface to draw into; none without GL. */
    var surface: Surface? = null
        protected set

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /** Takes what was drawn on the surface into the texture. */
    fun apply() {}
}
