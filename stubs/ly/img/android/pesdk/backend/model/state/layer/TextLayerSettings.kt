// Stand-in for the photo-editor SDK's settings of a text layer: its text config, drawn by the
// TextGlLayer stand-in.
package ly.img.android.pesdk.backend.model.state.layer

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.layer.TextGlLayer
import ly.img.android.pesdk.backend.layer.base.LayerI
import ly.img.android.pesdk.backend.model.config.TextStickerConfig
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings

/**
 * A text on the image; a change of its config is announced as TextLayerSettings.CONFIG.
 */
open class TextLayerSettings @JvmOverloads constructor(parcel: Parcel? = null) : AbsLayerSettings(parcel) {

    /** The text, font and colours; a layer restored from a parcel has none. */
    var stickerConfig: TextStickerConfig? = null
        private set

    constructor(stickerConfig: TextStickerConfig) : this() {
        this.stickerConfig = stickerConfig
    }

    /** Announces that the config was changed in place. */
    fun refreshConfig() {
        notifyChanged("TextLayerSettings.CONFIG")
    }

    override fun createLayer(): LayerI = TextGlLayer(handler!!, this)

    override fun getLayerName(): String = "imgly_tool_text_options"

    override fun isTransformable(): Boolean = true

    override fun isValid(): Boolean = true

    /** Texts can be added any number of times. */
    override fun isSingleInstance(): Boolean = false

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextLayerSettings> {
            override fun createFromParcel(source: Parcel) = TextLayerSettings(source)
            override fun newArray(size: Int) = arrayOfNulls<TextLayerSettings>(size)
        }
    }
}
