// Stand-in for the photo-editor SDK's overlay image settings. The overlay image tool is not in this editor,
// so the settings hold no values; the main menu names the class among those its history saves.
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * The overlay image settings, with no values of their own.
 */
class OverlaySettings @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverlaySettings> = object : Parcelable.Creator<OverlaySettings> {
            override fun createFromParcel(source: Parcel) = OverlaySettings(source)

            override fun newArray(size: Int) = arrayOfNulls<OverlaySettings>(size)
        }
    }
}
