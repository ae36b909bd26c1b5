// Stand-in for the photo-editor SDK's frame settings. The frame tool is not in this editor,
// so the settings hold no values; the main menu names the class among those its history saves.
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * The frame settings, with no values of their own.
 */
class FrameSettings @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrameSettings> = object : Parcelable.Creator<FrameSettings> {
            override fun createFromParcel(source: Parcel) = FrameSettings(source)

            override fun newArray(size: Int) = arrayOfNulls<FrameSettings>(size)
        }
    }
}
