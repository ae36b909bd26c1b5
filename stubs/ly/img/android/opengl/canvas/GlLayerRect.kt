// Stand-in for the photo-editor SDK's GL rect of a layer (renderer stand-in: nothing is drawn).
package ly.img.android.opengl.canvas

import android.graphics.Matrix
import android.graphics.RectF

/**
 * The rect a layer's texture is drawn in.
 */
class GlLayerRect : GlShape(false) {

    fun setVertexPosition(rect: RectF, region: RectF) {}

    fun setTexturePosition(rect: RectF, region: RectF) {}

    fun setVertexPosition(rect: RectF, transformation: Matrix, region: RectF) {}

    fun setTexturePosition(rect: RectF, transformation: Matrix, region: RectF) {}

    fun draw() {}
}
