// Stand-in for the photo-editor SDK's canvas settings: how touches on the editor's canvas act on
// its layers.
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * Whether layers can be dragged on the canvas without being selected first, and whether a new
 * layer is selected when it is added.
 */
class CanvasSettings @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    /** Layers can be dragged on the canvas directly. */
    var isLayerDragEnabled: Boolean by ValueImp(
        false, Boolean::class.javaObjectType, RevertStrategy.NONE, false, arrayOf("CanvasSettings.LAYER_DRAG"),
        null, null, null, null, null
    )

    private var selectNewLayers: Boolean by ValueImp(
        true, Boolean::class.javaObjectType, RevertStrategy.NONE, false, arrayOf("CanvasSettings.SELECT_NEW_LAYERS"),
        null, null, null, null, null
    )

    /** Whether a new layer is selected when it is added. */
    fun shouldSelectNewLayers(): Boolean = selectNewLayers

    override fun isValid(): Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CanvasSettings> = object : Parcelable.Creator<CanvasSettings> {
            override fun createFromParcel(source: Parcel) = CanvasSettings(source)

            override fun newArray(size: Int) = arrayOfNulls<CanvasSettings>(size)
        }
    }
}
