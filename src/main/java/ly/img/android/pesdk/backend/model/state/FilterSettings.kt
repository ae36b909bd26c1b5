package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.Feature
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.filter.FilterAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.MathUtils

open class FilterSettings : ImglySettings {

  @ImglyEvents
  object Event

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FilterSettings> = object : Parcelable.Creator<FilterSettings> {
      override fun createFromParcel(source: Parcel) = FilterSettings(source)

      override fun newArray(size: Int) = arrayOfNulls<FilterSettings>(size)
    }
  }

  private var filterValue: FilterAsset by ValueImp(
    FilterAsset.NONE,
    FilterAsset::class.java,
    RevertStrategy.PRIMITIVE,
    true,
    arrayOf("FilterSettings.FILTER"),
    null,
    null,
    null,
    null,
    null
  )

  /**
   * The object type (java.lang.Float) is used because the delegate stores the value as an object,
   * not as a primitive.
   */
  private var filterIntensityValue: Float by ValueImp(
    1f,
    Float::class.javaObjectType,
    RevertStrategy.PRIMITIVE,
    true,
    arrayOf("FilterSettings.INTENSITY"),
    null,
    null,
    null,
    null,
    null
  )

  /**
   * The filter asset which will be applied.
   */
  var filterAsset: FilterAsset
    get() = filterValue
    set(value) {
      filterValue = value
    }

  /**
   * The intensity of the filter, clamped to the range 0 to 1.
   */
  var filterIntensity: Float
    get() = filterIntensityValue
    set(value) {
      // Out-of-range values are clamped, not rejected: 1.5 becomes 1 and -0.2 becomes 0.
      filterIntensityValue = MathUtils.clamp(value, 0f, 1f)
    }

  /**
   * Inits [filterAsset] and [filterIntensity] with there initial values.
   */
  constructor() : super()

  /**
   * Restores [filterAsset] and [filterIntensity] from Parcelable
   */
  protected constructor(parcel: Parcel) : super(parcel)

  /**
   * On attach to an new [StateHandler] we will save the
   * current state to the history
   *
   * @see ImglySettings.onAttach
   */
  override fun onAttach() {
    super.onAttach()
    // The state at attach time is saved as a history entry, so later filter changes can be
    // reverted to it.
    saveToHistory()
  }

  /**
   * Final, so subclasses cannot make filters editable when the FILTER feature is missing.
   */
  final override val isEditable: Boolean get() = hasFeature(Feature.FILTER)

  override fun clone(): Any = super.clone()
}
