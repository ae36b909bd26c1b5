// Stand-in for the photo-editor SDK's editable render request (part of the renderer stand-in).
package ly.img.android.pesdk.backend.operator.rox.models

/**
 * A render request an operation can change before it asks its source.
 */
interface RequestI {
    fun setPreviewMode(previewMode: Boolean)

    /** The request as the source operation reads it. */
    fun getRequested(): Requested
}
