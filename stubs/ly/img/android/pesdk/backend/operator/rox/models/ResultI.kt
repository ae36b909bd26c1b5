// Stand-in for the photo-editor SDK's render result (part of the renderer stand-in).
package ly.img.android.pesdk.backend.operator.rox.models

import android.graphics.Bitmap
import ly.img.android.opengl.textures.GlTexture

/**
 * The result an operation writes: its texture or bitmap and whether it is complete.
 */
interface ResultI {
    fun setResult(texture: GlTexture)

    fun setResult(bitmap: Bitmap)

    fun setDone(done: Boolean)

    fun getSourceResult(): SourceResultI

    fun recycle2()
}
