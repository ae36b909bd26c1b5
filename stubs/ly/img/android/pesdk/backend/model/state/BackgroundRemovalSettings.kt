// Stand-in for the photo-editor SDK's background removal settings (its module is not in the
// build): whether the background of the image is to be removed.
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * Whether the image's background is removed; default: false.
 */
class BackgroundRemovalSettings @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    /** True while the background is to be removed. */
    var removeBackground: Boolean by ValueImp(
        false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
        arrayOf("BackgroundRemovalSettings.REMOVE_BACKGROUND"), null, null, null, null, null
    )

    /** Switches the background removal on or off. */
    fun toggleRemoveBackground() {
        removeBackground = !removeBackground
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundRemovalSettings> = object : Parcelable.Creator<BackgroundRemovalSettings> {
            override fun createFromParcel(source: Parcel) = BackgroundRemovalSettings(source)

            override fun newArray(size: Int) = arrayOfNulls<BackgroundRemovalSettings>(size)
        }
    }
}
