// Stand-in for the photo-editor SDK's pooled render request (part of the renderer stand-in).
package ly.img.android.pesdk.backend.operator.rox.models

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation

/**
 * A render request: preview or export, with its transformation and region.
 */
class Request private constructor() : RequestI, Requested {
    private var previewMode = true
    private val transformation: Transformation = Transformation.obtainPermanent()
    private val region: MultiRect = MultiRect.permanent(0f, 0f, 0f, 0f)

    override fun setPreviewMode(previewMode: Boolean) {
        this.previewMode = previewMode
    }

    override fun isPreviewMode(): Boolean = previewMode

    override fun getTransformation(): Transformation = transformation

    override fun getRegion(): MultiRect = region

    override fun getRequested(): Requested = this

    /** Copies mode, transformation and region of the other request. */
    fun setFrom(requested: Requested) {
        previewMode = requested.isPreviewMode()
        transformation.set(requested.getTransformation())
        region.set(requested.getRegion())
    }

    fun recycle() {
        previewMode = true
        transformation.reset()
        region.setEmpty()
    }

    fun recycle2() = recycle()

    override fun equals(other: Any?): Boolean =
        other is Requested && other.isPreviewMode() == previewMode &&
            other.getTransformation() == transformation && other.getRegion() == region

    override fun hashCode(): Int = (if (previewMode) 1 else 0) + 31 * region.hashCode()

    companion object {
        @JvmStatic
        fun obtain(): Request = Request()

        /** A request that asks for the same as the given one. */
        @JvmStatic
        fun obtainFrom(requested: Requested): Request = obtain().also { it.setFrom(requested) }
    }
}
