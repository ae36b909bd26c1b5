/*
 * Declares a worker-thread GL program inheriting everything from GlProgramBase_ShapeDrawDebug.
 */
package ly.img.android.opengl.programs

import androidx.annotation.WorkerThread
import ly.img.android.pesdk.annotations.gl.GlProgramCreate

@GlProgramCreate
@WorkerThread
class GlProgramShapeDrawDebug : GlProgramBase_ShapeDrawDebug()
