// Stand-in for the photo-editor SDK's view of a render request (part of the renderer stand-in).
package ly.img.android.pesdk.backend.operator.rox.models

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation

/**
 * What a render pass asks for: preview or export, the transformation and the region of the stage.
 */
interface Requested {
    fun isPreviewMode(): Boolean

    fun getTransformation(): Transformation

    fun getRegion(): MultiRect
}
