/*
 * Declares a worker-thread GL program on GlProgramBase_TileDraw with a boolean enabled setter.
 */
package ly.img.android.opengl.programs

import androidx.annotation.WorkerThread
import ly.img.android.pesdk.annotations.gl.GlProgramCreate

@GlProgramCreate
@WorkerThread
class GlProgramTileDraw : GlProgramBase_TileDraw() {

  fun setEnabled(enabled: Boolean) {
    // The uniform takes an int, so true becomes 1 and false 0.
    setUniformEnabled(if (enabled) 1 else 0)
  }

}
