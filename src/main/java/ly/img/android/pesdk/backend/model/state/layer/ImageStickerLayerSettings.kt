/*
 * Holds the state of one image sticker layer: the sticker asset, the selected variant of a
 * multi-variant asset, size, aspect and background-removal flags, mostly kept in ValueImp
 * delegates. Asset changes go through setStickerAsset. It resolves a variant to its multi-variant
 * parent inside a sequenced runnable under a lock, then fires CONFIG. createLayer resolves the
 * current asset the same way and then builds the GL layer. For the VESDK product it tries an
 * animated layer class by reflection before using the static sticker layer. Event names get the
 * "ImageStickerLayerSettings." prefix via mapEvent.
 */
package ly.img.android.pesdk.backend.model.state.layer

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock
import kotlin.ranges.coerceAtLeast

import ly.img.android.Feature
import ly.img.android.IMGLYProduct
import ly.img.android.R
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.bgremoval.StickerBackgroundRemovalSupport
import ly.img.android.pesdk.backend.decoder.ImageFileFormat
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.layer.StickerGlLayer
import ly.img.android.pesdk.backend.layer.base.LayerI
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.config.MultiImageStickerAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.MathUtils
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * Base image sticker layer settings.
 */
open class ImageStickerLayerSettings @JvmOverloads @Keep constructor(
    parcel: Parcel? = null
) : SpriteLayerSettings(parcel) {

  /**
   * Copies the asset's variant count so hasVariants and cycleVariant work before setStickerAsset
   * or createLayer have run.
   */
  @Keep
  constructor(stickerConfig: ImageStickerAsset) : this() {
    this.stickerConfig = stickerConfig
    variantCount = stickerConfig.variantCount
  }

  override fun isValid(): Boolean = true

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Checks whether the sticker has multiple variants or not.
   */
  fun hasVariants(): Boolean {
    return variantCount > 1
  }

  /**
   * Cycles the sticker variant.
   */
  fun cycleVariant() {
    // Wraps around: with 3 variants, index 2 becomes 0. It fires CONFIG, the same event
    // setStickerAsset sends after an asset change.
    variantIndex = (variantIndex + 1) % variantCount
    notifyChanged(Event.CONFIG)
  }

  /**
   * Sets whether background removal is supported or not.
   */
  fun setBackgroundRemovalSupport(value: StickerBackgroundRemovalSupport) {
    backgroundRemovalSupport = value
    // UNKNOWN is stored but fires no event.
    if (value == StickerBackgroundRemovalSupport.YES) {
      notifyChanged(Event.BG_REMOVAL_SUPPORTED)
    } else if (value == StickerBackgroundRemovalSupport.NO) {
      notifyChanged(Event.BG_REMOVAL_UNSUPPORTED)
    }
  }

  /**
   * Applies transform.
   */
  @Suppress("unused")
  open fun applyTransform(
      stickerX: Double,
      stickerY: Double,
      stickerAngle: Float,
      stickerSize: Double
  ): ImageStickerLayerSettings {
    // Writes position, size and rotation together and marks an initial position as present, then
    // announces a new position and an invalid placement.
    normalizedXValue = stickerX
    normalizedYValue = stickerY
    stickerSizeValue = stickerSize
    rotation = stickerAngle
    hasInitialPosition = true

    notifyChanged("ImageStickerLayerSettings.SpriteLayer.POSITION")
    notifyChanged("ImageStickerLayerSettings.SpriteLayer.PLACEMENT_INVALID")

    return this
  }

  /**
   * Events of [ImageStickerLayerSettings].
   */
  @ImglyEvents
  object Event {
    /**
     * Represents a new sticker configuration
     */
    const val CONFIG = "ImageStickerLayerSettings.CONFIG"
    /**
     * Background removal is supported.
     */
    const val BG_REMOVAL_SUPPORTED = "ImageStickerLayerSettings.BG_REMOVAL_SUPPORTED"
    /**
     * Background removal is not supported.
     */
    const val BG_REMOVAL_UNSUPPORTED = "ImageStickerLayerSettings.BG_REMOVAL_UNSUPPORTED"
  }

  companion object {
    /**
     * Parcelable creator that rebuilds the settings through the Parcel constructor.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<ImageStickerLayerSettings> {
      override fun createFromParcel(source: Parcel): ImageStickerLayerSettings {
        return ImageStickerLayerSettings(source)
      }

      override fun newArray(size: Int): Array<ImageStickerLayerSettings?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Represents the not loaded sticker.
     */
    private val NOT_LOADED_ASSET = ImageStickerAsset(
        "sticker_not_loaded",
        ImageSource.create(ly.img.android.R.drawable.imgly_icon_wait)
    )

    @JvmField
    var MIN_STICKER_SIZE = 0.05

    @JvmField
    var MAX_STICKER_SIZE = 2.5
  }

  /**
   * Negative indices are stored as 0, for example -2 becomes 0. There is no upper clamp here;
   * setStickerAsset and cycleVariant keep it in range by modulo.
   */
  var variantIndex: Int
    get() = variantValue
    set(value) {
      variantValue = value.coerceAtLeast(0)
    }

  /**
   * Settings for image sticker tint modes.
   */
  enum class TintMode(private val id: String) {
    /**
     * Image sticker is not tinted.
     */
    NONE("none"),

    /**
     * Image sticker is tinted with a single color.
     */
    SOLID("solid"),

    /**
     * Image sticker is colorized this only affects the colors and keeps brightness and saturation.
     */
    COLORIZED("colorized");
  }

  /**
   * Raw size, default 0.75. It may lie outside the size bounds, which only getClampedStickerSize
   * applies.
   */
  private var stickerSizeValue: Double by ValueImp(
      0.75, Double::class.javaObjectType,
      RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
      null, null, null, null, null
  )

  private var stickerConfigValue: ImageStickerAsset? by ValueImp(
      null, ImageStickerAsset::class.java,
      RevertStrategy.CLONE_REVERT, true, arrayOf<String>(),
      null, null, null, null, null
  )

  open var stickerConfig: ImageStickerAsset?
    get() = stickerConfigValue
    set(value) {
      stickerConfigValue = value
    }

  var serializeAspect: Double by ValueImp(
      1.0, Double::class.javaObjectType,
      RevertStrategy.NONE, true, arrayOf<String>(),
      null, null, null, null, null
  )

  private var variantValue: Int by ValueImp(
      0, Int::class.javaObjectType,
      RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
      null, null, null, null, null
  )

  /**
   * A plain field, not a ValueImp delegate. It is re-derived from the asset in the asset
   * constructor, setStickerAsset and createLayer.
   */
  private var variantCount = 1

  /**
   * Carries the REMOVE_BACKGROUND event name in its delegate; toggleRemoveBackground flips it.
   */
  var removeBackground: Boolean by ValueImp(
      false, Boolean::class.javaObjectType,
      RevertStrategy.PRIMITIVE, true, arrayOf("ImageStickerLayerSettings.REMOVE_BACKGROUND"),
      null, null, null, null, null
  )

  private var backgroundRemovalSupport: StickerBackgroundRemovalSupport =
      StickerBackgroundRemovalSupport.UNKNOWN

  /**
   * Serializes the bodies of setStickerAsset calls so two asset changes cannot interleave.
   */
  private val reentrantLock = ReentrantLock()

  @Suppress("CONFLICTING_INHERITED_MEMBERS", "UNCHECKED_CAST")
  @Throws(CloneNotSupportedException::class)
  public override fun clone(): Any {
    return super.clone()
  }

  override fun getLayerName(): String {
    return "imgly_tool_sticker_options"
  }

  override fun getAspect(): Float {
    return 1f
  }

  /**
   * Sets the sticker asset to a new instance from a particular [rawValue].
   */
  open fun setStickerAsset(rawValue: ImageStickerAsset) {
    // The sequenced runnable is invoked at once; its whole body runs while holding reentrantLock.
    object : ThreadUtils.SequencedThreadRunnable(
        "Set_Sticker_Source" + System.identityHashCode(null)
    ) {
      override fun run() {
        reentrantLock.withLock {
          val asset = resolveStickerAsset(rawValue)

          // True only when an asset was already set and the new and old assets differ in being
          // GIF. PNG to GIF gives true, PNG to PNG gives false, and a first asset (config null)
          // gives false.
          val doMakeTransaction = stickerConfig?.let {
            val preWasGif = asset.imageSource.imageFormat == ImageFileFormat.GIF
            val wasGif = stickerConfig?.imageSource?.imageFormat == ImageFileFormat.GIF
            preWasGif != wasGif
          } ?: false

          // Takes the settings' own lock inside a sequence update and holds it while config, count
          // and index change. It is released in the matching block below.
          if (doMakeTransaction) {
            beginSequenceUpdate()
            this@ImageStickerLayerSettings.lock.lock()
            endSequenceUpdate()
          }

          stickerConfig = asset
          variantCount = asset.variantCount
          // Keeps the index within the new count: index 4 with 3 variants becomes 1.
          // resolveStickerAsset may already have set the index to the matching variant.
          variantIndex %= asset.variantCount

          if (doMakeTransaction) {
            this@ImageStickerLayerSettings.lock.unlock()
            finishSequenceUpdate()
          }

          notifyChanged(Event.CONFIG)
        }
      }
    }.invoke()
  }

  fun toggleRemoveBackground() {
    removeBackground = !removeBackground
  }

  /**
   * Returns the selected variant of a multi-variant config, or the config itself when getVariant
   * gives null. With no config set, the !! throws NullPointerException.
   */
  open fun getCurrentAsset(): ImageStickerAsset {
    val config = stickerConfig

    if (config is MultiImageStickerAsset) {
      val variant = this.variantIndex
      val variantSticker = config.getVariant(variant)
      if (variantSticker != null) {
        return variantSticker
      }
    }
    return stickerConfig!!
  }

  /**
   * A stored 3.0 returns 2.5 and 0.01 returns 0.05 with the default bounds.
   */
  fun getClampedStickerSize(): Double {
    return MathUtils.clamp(stickerSizeValue, MIN_STICKER_SIZE, MAX_STICKER_SIZE)
  }

  /**
   * Replaces a variant by its multi-variant parent asset and selects the matching variant index.
   */
  private fun resolveStickerAsset(value: ImageStickerAsset): ImageStickerAsset {
    // Needs handler set whenever parentId is present. If AssetConfig holds a
    // MultiImageStickerAsset under that id, the method returns the parent. It also sets
    // variantIndex to the position of the variant with the same id, for example 2. In every other
    // case the value comes back unchanged.
    val parentId = value.parentId
    if (parentId != null) {
      val asset = handler!!.getStateModel(AssetConfig::class.java)
          .getAsset(ImageStickerAsset::class.java, parentId)
      if (asset is MultiImageStickerAsset) {
        for (i in 0 until asset.variantCount) {
          if (asset.getVariant(i).id == value.id) {
            variantIndex = i
            return asset
          }
        }
      }
    }
    return value
  }

  override fun createLayer(): LayerI {
    // A differing result means the current asset was a variant, so setStickerAsset swaps in the
    // parent. Otherwise only variantCount is refreshed from the config.
    val resolvedAsset = resolveStickerAsset(getCurrentAsset())
    if (resolvedAsset != getCurrentAsset()) {
      setStickerAsset(resolvedAsset)
    } else {
      variantCount = stickerConfig!!.variantCount
    }


    // Only ClassNotFoundException leads to the static StickerGlLayer; other reflection failures
    // propagate to the caller.
    if (product == IMGLYProduct.VESDK) {
      try {
        return Class.forName("ly.img.android.pesdk.backend.layer.AnimatedStickerGlLayer")
            .getConstructor(StateHandler::class.java, ImageStickerLayerSettings::class.java)
            .newInstance(handler!!, this) as LayerI
      } catch (e: ClassNotFoundException) {
        // The animated layer is optional; fall back to the static sticker layer.
      }
    }
    return StickerGlLayer(handler!!, this)
  }

  /**
   * Editable only when the STICKER feature is available.
   */
  final override val isEditable: Boolean
    get() = hasFeature(Feature.STICKER)

  override fun getSelectionId(): Int? {
    return R.id.sticker_button
  }

  fun getBackgroundRemovalSupport(): StickerBackgroundRemovalSupport {
    return backgroundRemovalSupport
  }

  override fun isTransformable(): Boolean {
    return false
  }

  /**
   * Prefixes short names, so "POSITION" becomes "ImageStickerLayerSettings.POSITION".
   */
  override fun mapEvent(event: String): String {
    return "ImageStickerLayerSettings.$event"
  }
}
