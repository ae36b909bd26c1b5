/*
 * Declares a deprecated settings type that reports itself invalid by default and can be cloned or
 * rebuilt from a Parcel through its static CREATOR.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.R
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

@Deprecated("")
open class EditorLoadSettings : ImglySettings {
  object Event

  /**
   * Both state models are looked up through getStateModel only on first access and then kept for
   * this instance.
   */
  private val loadSettings by lazy { getStateModel(LoadSettings::class.java) }
  private val loadState by lazy { getStateModel(LoadState::class.java) }


  @Throws(CloneNotSupportedException::class)
  public override fun clone(): Any {
    return super.clone()
  }

  /**
   * Returns false unconditionally, though subclasses may override it since the class is open.
   */
  override fun isValid(): Boolean {
      return false
    }


  companion object {
    @JvmField
    final var defaultSize = 64
    /**
     * Built once, when the companion object is first initialised.
     */
    private val placeholderImage = ImageSource.create(R.drawable.imgly_placeholder_image)


    /**
     * JvmField exposes this as a static field, which is where Android's Parcelable mechanism looks
     * for the creator.
     */
    @JvmField
    final val CREATOR: Parcelable.Creator<EditorLoadSettings> = object : Parcelable.Creator<EditorLoadSettings> {
      override fun createFromParcel(source: Parcel): EditorLoadSettings {
        return EditorLoadSettings(source)
      }

      override fun newArray(size: Int): Array<EditorLoadSettings?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  protected constructor(parcel: Parcel) : super(parcel)
  constructor(): super()
}
