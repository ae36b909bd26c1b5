package ly.img.android.opengl.programs

import androidx.annotation.WorkerThread
import ly.img.android.pesdk.annotations.gl.GlProgramCreate

/**
 * Blit the source texture to the frame buffer with keeping aspect ratio.
 *
 */
@GlProgramCreate
@WorkerThread
class GlProgramBlitInAspect : GlProgramBase_BlitInAspect()
