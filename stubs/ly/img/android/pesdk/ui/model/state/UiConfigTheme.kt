// Stand-in for the photo-editor SDK's theme setting of the editor UI.
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * The style resource the editor's screens are themed with.
 */
class UiConfigTheme @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {
    private var themeResIdValue: Int by ValueImp(
        0, Int::class.javaObjectType, RevertStrategy.NONE, false, arrayOf<String>(), null, null, null, null, null
    )

    fun getThemeResId(): Int = themeResIdValue

    /** Sets the theme style resource. */
    fun e0(themeResId: Int) {
        themeResIdValue = themeResId
    }

    override fun isValid(): Boolean = false

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UiConfigTheme> {
            override fun createFromParcel(source: Parcel) = UiConfigTheme(source)
            override fun newArray(size: Int) = arrayOfNulls<UiConfigTheme>(size)
        }
    }
}
