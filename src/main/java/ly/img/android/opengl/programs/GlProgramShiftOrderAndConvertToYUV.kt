/*
 * Declares a worker-thread GL program inheriting everything from
 * GlProgramBase_ShiftOrderAndConvertToYUV.
 */
package ly.img.android.opengl.programs

import androidx.annotation.WorkerThread
import ly.img.android.pesdk.annotations.gl.GlProgramCreate

@GlProgramCreate
@WorkerThread
class GlProgramShiftOrderAndConvertToYUV : GlProgramBase_ShiftOrderAndConvertToYUV()
