// Stand-in for the photo-editor SDK's EGL surface handler (renderer stand-in: there is no EGL, so
// the surface never becomes current and nothing is drawn on it).
package ly.img.android.opengl.egl

import android.view.TextureView

/**
 * The EGL surface of a TextureView.
 */
class EGLSurfaceHandler {
    private var textureView: TextureView? = null

    fun setTextureView(textureView: TextureView?) {
        this.textureView = textureView
    }

    /** Makes the surface current; false, as there is no EGL context. */
    fun makeCurrent(): Boolean = false

    fun swapBuffers() {}

    fun releaseCurrent() {}

    fun release() {
        textureView = null
    }
}
