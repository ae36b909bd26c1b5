// Stand-in for the photo-editor SDK's focus (blur) settings. The focus (blur) tool is not in this editor,
// so the settings hold no values; the main menu names the class among those its history saves.
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * The focus (blur) settings, with no values of their own.
 */
class FocusSettings @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusSettings> = object : Parcelable.Creator<FocusSettings> {
            override fun createFromParcel(source: Parcel) = FocusSettings(source)

            override fun newArray(size: Int) = arrayOfNulls<FocusSettings>(size)
        }
    }
}
