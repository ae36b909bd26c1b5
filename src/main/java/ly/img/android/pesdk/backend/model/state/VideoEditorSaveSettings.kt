package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * Save settings of the video export.
 */
open class VideoEditorSaveSettings
/**
 * JvmOverloads adds a no-argument constructor for Java callers. That constructor passes a null
 * parcel on to SaveSettings.
 */
@JvmOverloads
constructor(parcel: Parcel? = null) : SaveSettings(parcel) {

    /**
     * The bit rate for video encoding.
     *
     * **Default Value:** -1
     *
     * @see bitsPerPixel
     */
    var bitRate: Int by ValueImp(
      -1,
      Int::class.javaObjectType,
      RevertStrategy.NONE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null,
      null
    )

    /**
     * The bits per pixel rate for video encoding.
     *
     * **Default Value:** null
     *
     * @see bitRate
     */
    var bitsPerPixel: Float? by ValueImp(
      null,
      Float::class.javaObjectType,
      RevertStrategy.NONE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null,
      null
    )

    /**
     * The target export size of a video.
     *
     * **Default Value:** [defaultExportSize]
     *
     * @see exportSizeLimit
     */
    var exportSize: ImageSize by ValueImp(
      defaultExportSize,
      ImageSize::class.java,
      RevertStrategy.NONE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null,
      null
    )

    /**
     * The export size limit.
     *
     * **Default Value:** 4K video of (3840px in width and 2160px in height)
     *
     * @see exportSize
     */
    var exportSizeLimit: ImageSize by ValueImp(
      ImageSize(3840, 2160),
      ImageSize::class.java,
      RevertStrategy.NONE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null,
      null
    )

    /**
     * The interval between key frames for video encoding in seconds.
     *
     * **Default Value:** 2 seconds
     *
     */
    var iFrameIntervalInSeconds: Int by ValueImp(
      2,
      Int::class.javaObjectType,
      RevertStrategy.NONE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null,
      null
    )

    /**
     * Whether fast trim cuts are allowed.
     *
     * **Default Value:** false
     *
     */
    var allowFastTrim: Boolean by ValueImp(
      false,
      Boolean::class.javaObjectType,
      RevertStrategy.NONE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null,
      null
    )

    /**
     * Whether the orientation matrix metadata is allowed.
     *
     * **Default Value:** false
     *
     */
    var allowOrientationMatrixMetadata: Boolean by ValueImp(
      false,
      Boolean::class.javaObjectType,
      RevertStrategy.NONE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null,
      null
    )

    /**
     * The frame rate for video encoding.
     *
     * **Default Value:** -1
     *
     */
    val exportFrameRate: Int by ValueImp(
      -1,
      Int::class.javaObjectType,
      RevertStrategy.NONE,
      true,
      arrayOf<String>(),
      null,
      null,
      null,
      null,
      null
    )
    // Only delegates to SaveSettings.clone. The result is typed Any, so callers must cast it.
    override fun clone(): Any {
        return super.clone()
    }

    companion object {
        /**
         * Exposed as a static field. It is the default of exportSize, so changing it changes the
         * export size of any instance that never sets one.
         */
        @JvmField
        val defaultExportSize: ImageSize = ImageSize.ORIGINAL_SIZE

        /**
         * Android's Parcelable contract looks up a static field named CREATOR. JvmField turns this
         * companion property into that field instead of a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoEditorSaveSettings> = object : Parcelable.Creator<VideoEditorSaveSettings> {
            override fun createFromParcel(source: Parcel): VideoEditorSaveSettings {
                // Restores an instance through the same constructor that takes a parcel.
                return VideoEditorSaveSettings(source)
            }

            override fun newArray(size: Int): Array<VideoEditorSaveSettings?> {
                // The slots start as null, as Parcelable.Creator.newArray expects.
                return arrayOfNulls(size)
            }
        }
    }
  }
