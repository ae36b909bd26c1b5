package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.exif.modes.ExifMode
import ly.img.android.pesdk.backend.exif.modes.ExifModeCopyAll
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * A Setting State to define the photo save behavior.
 * <p>
 * You can set the jpeg quality or the exif values.
 */
open class PhotoEditorSaveSettings @JvmOverloads constructor(parcel: Parcel? = null) : SaveSettings(parcel) {
    /**
     * The [ExifMode] that should be used to handle the input/outputs images
     * <p>
     * Defaults to [ExifModeCopyAll]
     */
    var exifMode: ExifMode by ValueImp(
        ExifModeCopyAll(), ExifMode::class.java, RevertStrategy.NONE, true, arrayOf<String>(),
        null, null, null, null, null
    )

    /**
     * The Output Image Jpeg quality which should be used the encoder
     * <p>
     * Setting a lower jpeg quality smaller the file size.
     * And may result in a loss of quality
     */
    var jpegQuality: Int by ValueImp(
        80, Int::class.javaObjectType, RevertStrategy.NONE, true, arrayOf("AbstractSaveSettings.JPEG_QUALITY"),
        null, null, null, null, null
    )

    /**
     * Declares the checked exception for Java callers and otherwise defers to SaveSettings.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    companion object {
        /**
         * Creator used for Android Parcelable
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoEditorSaveSettings> {
            /**
             * @suppress
             */
            override fun createFromParcel(source: Parcel): PhotoEditorSaveSettings {
                // Passes the parcel to the constructor, which hands it to SaveSettings to restore
                // the values.
                return PhotoEditorSaveSettings(source)
            }

            /**
             * @suppress
             */
            override fun newArray(size: Int): Array<PhotoEditorSaveSettings?> {
                // Slots start as null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }

    /** Events from settings objects will be thrown by this event constant class.  */
    @ImglyEvents
    object Event
}
