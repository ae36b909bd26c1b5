// Stand-in for the photo-editor SDK's colour adjustment (brightness, contrast and the like) settings. The colour adjustment (brightness, contrast and the like) tool is not in this editor,
// so the settings hold no values; the main menu names the class among those its history saves.
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * The colour adjustment (brightness, contrast and the like) settings, with no values of their own.
 */
class ColorAdjustmentSettings @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorAdjustmentSettings> = object : Parcelable.Creator<ColorAdjustmentSettings> {
            override fun createFromParcel(source: Parcel) = ColorAdjustmentSettings(source)

            override fun newArray(size: Int) = arrayOfNulls<ColorAdjustmentSettings>(size)
        }
    }
}
