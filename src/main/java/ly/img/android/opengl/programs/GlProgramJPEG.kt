/*
 * Declares a worker-thread GL program on GlProgramBase_JPEG that releases its texture's GL context
 * on release and keeps a private scale table.
 */
package ly.img.android.opengl.programs

import androidx.annotation.WorkerThread
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.annotations.gl.GlProgramCreate

@GlProgramCreate
@WorkerThread
class GlProgramJPEG : GlProgramBase_JPEG() {

  private lateinit var texture: GlTexture

  override fun onRelease() {
    // The check avoids an access error when the texture was never assigned.
    if (::texture.isInitialized) texture.releaseGlContext()
  }

  companion object {
    // DCT scale factors: 1 for k = 0, else sqrt(2) * cos(k * PI / 16)
    private val cosineTable = floatArrayOf(
        1.0f,
        1.3870399f,
        1.306563f,
        1.1758755f,
        1.0f,
        0.78569496f,
        0.5411961f,
        0.27589938f
    )

  }

}
