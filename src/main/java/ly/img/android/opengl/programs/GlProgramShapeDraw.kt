package ly.img.android.opengl.programs

import androidx.annotation.WorkerThread
import ly.img.android.pesdk.annotations.gl.GlProgramCreate

/**
 * Draw the opengl shape
 *
 */
@GlProgramCreate
@WorkerThread
class GlProgramShapeDraw : GlProgramBase_ShapeDraw()
