package ly.img.android.pesdk.backend.model.state

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * The class [LoadSettings] defines the source which will be opened by the editor.
 */
open class LoadSettings : ImglySettings {

  /**
   * Events of [LoadSettings]
   */
  @ImglyEvents
  object Event

  companion object {
    /**
     * Parcelable needs this static CREATOR to rebuild LoadSettings through the protected Parcel
     * constructor.
     */
    @JvmField val CREATOR: Parcelable.Creator<LoadSettings> = object : Parcelable.Creator<LoadSettings> {
      override fun createFromParcel(source: Parcel): LoadSettings = LoadSettings(source)
      override fun newArray(size: Int): Array<LoadSettings?> = arrayOfNulls(size)
    }

    /**
     * Creates the uri of a video composition with the given size and frame rate.
     */
    fun createCompositionUri(width: Int, height: Int, framesPerSecond: Int): Uri {
      // The values go into the uri unchecked. For example, 1920, 1080 and 30 give
      // width=1920&height=1080&fps=30.
      return Uri.parse("VESDK://composition_video?width=$width&height=$height&fps=$framesPerSecond")
    }
  }

  /**
   * The source uri of the editor. Source uri can be file uri or content uri.
   *
   * @see LoadState
   */
  var source: Uri? by ValueImp<Uri?>(
    null,
    Uri::class.java,
    RevertStrategy.PRIMITIVE,
    false,
    arrayOf("LoadSettings.SOURCE"),
    null,
    null,
    null,
    null,
    null
  )

  /**
   * This default constructor will init [.source] to `null`
   * as default value.
   */
  constructor() : super()

  /**
   * This is the default constructor which initial restore
   * the object from [Parcel]
   */
  protected constructor(parcel: Parcel) : super(parcel)

  /**
   * Always returns `false`.
   */
  override fun isValid() = false

  /**
   * Returns a copy of this settings object.
   *
   * @see ImglySettings.clone
   * @see Object.clone
   */
  override fun clone(): Any = super.clone()
}
