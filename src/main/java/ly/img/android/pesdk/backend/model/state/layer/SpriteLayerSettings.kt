/*
 * Holds the state of a placed sprite layer: its normalizedXValue/normalizedYValue position,
 * rotation, mirroring, display time span and the color effects combined into one ColorMatrix. Most
 * values are stored through ValueImp delegates from the settings base class. The filter setters
 * and revertTo only mark a dirty flag. The matrix is rebuilt lazily the next time colorMatrix is
 * read, and the COLOR_FILTER event is sent at that point. Placement and color changes are
 * announced through notifyEvent, which also sends the event name that the subclass returns from
 * mapEvent.
 */
package ly.img.android.pesdk.backend.model.state.layer

import android.graphics.Color
import android.graphics.ColorMatrix
import android.os.Parcel

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmOverloads

import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.utils.ColorMatrixUtils

/**
 * Subclasses must supply mapEvent. Each notification sent here goes out under its generic
 * SpriteLayer name and, when the mapped name differs, under that name as well.
 */
abstract class SpriteLayerSettings : AbsLayerSettings, SpriteLayerSettingsApiCompat {

    protected var normalizedXValue: Double by ValueImp(
            0.5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
            null, null, null, null, null)
    protected var normalizedYValue: Double by ValueImp(
            0.5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
            null, null, null, null, null)
    protected var rotationValue: Float by ValueImp(
            0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
            null, null, null, null, null)
    protected var hasInitialPosition: Boolean by ValueImp(
            false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, false, arrayOf<String>(),
            null, null, null, null, null)

    private var solidColorValue: Int by ValueImp(
            0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
            null, null, null, null, null)
    private var colorizeColorValue: Int by ValueImp(
            0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
            null, null, null, null, null)

    /**
     * Starts true so that the first read of colorMatrix builds the matrix. Setters and revertTo
     * set it, and updateColorMatrix clears it with compareAndSet, so each round of changes leads
     * to one rebuild.
     */
    private val dirty: AtomicBoolean = AtomicBoolean(true)

    /**
     * A single matrix instance that updateColorMatrix resets and refills in place. A reference
     * obtained from colorMatrix therefore changes content on the next rebuild.
     */
    private val colorMatrixValue: ColorMatrix by ValueImp(
            ColorMatrix(), null, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
            null, null, null, null, null)
    private var opacityValue: Float by ValueImp(
            1f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
            null, null, null, null, null)
    private var contrastValue: Float by ValueImp(
            0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
            null, null, null, null, null)
    private var brightnessValue: Float by ValueImp(
            0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
            null, null, null, null, null)
    private var saturationValue: Float by ValueImp(
            0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
            null, null, null, null, null)

    private var horizontalMirrored: Boolean by ValueImp(
            false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(),
            null, null, null, null, null)

    var startTimeInNano: Long by ValueImp(
            0L, Long::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf("SpriteLayer.START_TIME"),
            null, null, null, null, null)

    /**
     * Defaults to -1, which endTimeInNanoOrDefault treats as no end; any value of 0 or less has
     * the same effect.
     */
    private var endTimeInNanoValue: Long by ValueImp(
            -1L, Long::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf("SpriteLayer.END_TIME"),
            null, null, null, null, null)

    /**
     * The end time, or a far future time if no positive end time is set.
     */
    val endTimeInNanoOrDefault: Long
        get() = endTimeInNanoValue.takeIf { it > 0 } ?: 4611686018427387903L

    /**
     * Stores the value without checking it against startTimeInNano, and this method sends no event
     * itself. Passing 0 or a negative value removes the end time.
     */
    fun setEndTimeInNano(value: Long) {
        endTimeInNanoValue = value
    }

    @JvmOverloads
    constructor(parcel: Parcel? = null) : super(parcel)

    protected open fun markDirty() {
        dirty.set(true)
    }

    private var preColorMatrix: ColorMatrix? = null

    private var postColorMatrix: ColorMatrix? = null

    /**
     * Sends the event and, if it maps to a different one, also the mapped event.
     */
    private fun notifyEvent(event: String) {
        super.notifyChanged(event)
        // When mapEvent returns the same string, the second notification is skipped, so no event
        // is sent twice.
        mapEvent(event).takeIf { it != event }?.let { super.notifyChanged(it) }
    }

    open fun flipHorizontally(): SpriteLayerSettings {
        // Only toggles the mirror flag; rotation and position stay unchanged.
        horizontalMirrored = !isHorizontalMirrored()
        notifyEvent("SpriteLayer.FLIP_HORIZONTAL")
        notifyEvent("SpriteLayer.PLACEMENT_INVALID")
        return this
    }

    open fun flipVertically(): SpriteLayerSettings {
        // A horizontal mirror combined with a half turn gives a vertical mirror. The angle wraps
        // through the remainder, so 30 becomes 210 and 200 becomes 380 % 360 = 20.
        rotationValue = (rotationValue + 180) % 360
        horizontalMirrored = !isHorizontalMirrored()
        notifyEvent("SpriteLayer.FLIP_VERTICAL")
        notifyEvent("SpriteLayer.PLACEMENT_INVALID")
        return this
    }

    open fun isHorizontalMirrored(): Boolean {
        return horizontalMirrored
    }

    override fun revertTo(saveState: Settings.SaveState) {
        super.revertTo(saveState)
        // Values restored by the base class may differ from those the matrix was built from, so
        // the matrix is flagged for a rebuild.
        markDirty()
    }

    var brightness: Float
        get() = brightnessValue
        set(value) {
            brightnessValue = value
            // Only flags the matrix. No event is sent until colorMatrix is next read.
            markDirty()
        }

    /**
     * Rebuilds the color matrix from the solid or colorize color and the filter values, if they changed.
     */
    protected open fun updateColorMatrix() {
        // compareAndSet lets one caller claim the pending rebuild. Later reads skip the work until
        // a setter marks the flag again.
        if (dirty.compareAndSet(true, false)) {
            colorMatrixValue.reset()

            // A solid color takes precedence over colorize. A value of 0 in either field turns
            // that mode off, so fully transparent black cannot be chosen as a color.
            if (solidColorValue != 0) {

                val red = Color.red(solidColorValue).toFloat()
                val green = Color.green(solidColorValue).toFloat()
                val blue = Color.blue(solidColorValue).toFloat()
                val alpha = Color.alpha(solidColorValue).toFloat() / 255f

                // The pixel is made gray first, then a matrix ignores the RGB input, writes the
                // color as constant offsets and scales the source alpha. For 0x80FF0000, every
                // pixel becomes red 255, green 0, blue 0, with its alpha multiplied by 128/255,
                // about 0.5.
                colorMatrixValue.postConcat(ColorMatrix().apply {
                    setSaturation(0f)
                    postConcat(
                            ColorMatrix(
                                    floatArrayOf(
                                            0f, 0f, 0f, 0f, red,
                                            0f, 0f, 0f, 0f, green,
                                            0f, 0f, 0f, 0f, blue,
                                            0f, 0f, 0f, alpha, 0f
                                    )
                            )
                    )
                })
            } else if (colorizeColorValue != 0) {
                // Channels are scaled to 0..1 here because they multiply the gray value instead of
                // replacing it.
                val red = Color.red(colorizeColorValue).toFloat() / 255f
                val green = Color.green(colorizeColorValue).toFloat() / 255f
                val blue = Color.blue(colorizeColorValue).toFloat() / 255f
                val alpha = Color.alpha(colorizeColorValue).toFloat() / 255f

                // Each pixel is turned to gray, then each channel is multiplied by the color. With
                // 0xFF00FF00, a gray level L becomes red 0, green L, blue 0, and alpha stays
                // unchanged.
                colorMatrixValue.postConcat(ColorMatrix().apply {
                    setSaturation(0f)
                    postConcat(
                            ColorMatrix(
                                    floatArrayOf(
                                            red, 0f, 0f, 0f, 0f,
                                            0f, green, 0f, 0f, 0f,
                                            0f, 0f, blue, 0f, 0f,
                                            0f, 0f, 0f, alpha, 0f
                                    )
                            )
                    )
                })
            }

            // postConcat applies each stage after the previous ones, so the order is: color mode,
            // preColorMatrix, saturation, contrast, brightness, opacity, postColorMatrix.
            preColorMatrix?.let { colorMatrixValue.postConcat(it) }
            colorMatrixValue.postConcat(ColorMatrixUtils.createSaturationMatrix(saturationValue))
            colorMatrixValue.postConcat(ColorMatrixUtils.createContrastMatrix(contrastValue))
            colorMatrixValue.postConcat(ColorMatrixUtils.createBrightnessMatrix(brightnessValue))
            colorMatrixValue.postConcat(ColorMatrixUtils.createOpacityMatrix(opacityValue))
            postColorMatrix?.let { colorMatrixValue.postConcat(it) }

            // The filter event is sent from inside the read, and only when a rebuild actually ran.
            notifyEvent("SpriteLayer.COLOR_FILTER")
        }
    }

    /**
     * Returns the color matrix, updated from the current filter values.
     * You should never write something to that object cause you won't trigger any notifies.
     */
    open val colorMatrix: ColorMatrix
        get() {
            updateColorMatrix()
            return colorMatrixValue
        }

    open var solidColor: Int
        get() = solidColorValue
        set(value) {
            // The event is sent at once, while the matrix itself is rebuilt only on the next read
            // of colorMatrix.
            solidColorValue = value
            markDirty()
            notifyEvent("SpriteLayer.SOLID_COLOR")
        }

    /**
     * Get current set colorize color value.
     *
     * You can change this value with the setter every time you want. The [colorMatrix] will update when you call the getter again.
     *
     * @see solidColor
     * @see colorMatrix
     */
    open var colorizeColor: Int
        get() = colorizeColorValue
        set(value) {
            colorizeColorValue = value
            markDirty()
            notifyEvent("SpriteLayer.COLORIZE_COLOR")
        }

    open var colorizeColorCompat: Int
        get() = colorizeColor
        set(value) {
            // Goes through colorizeColor, so the dirty flag and the COLORIZE_COLOR event follow as
            // with the main setter.
            colorizeColor = value
        }

    open var solidColorCompat: Int
        get() = solidColor
        set(value) {
            solidColor = value
        }


    var opacity: Float
        get() = opacityValue
        set(value) {
            opacityValue = value
            // Same lazy pattern as brightness: the matrix is flagged here, then rebuilt and
            // announced on the next colorMatrix read.
            markDirty()
        }
    var contrast: Float
        get() = contrastValue
        set(value) {
            contrastValue = value
            markDirty()
        }
    var saturation: Float
        get() = saturationValue
        set(value) {
            saturationValue = value
            markDirty()
        }

    var rotation: Float
        get() = rotationValue
        /**
         * Sets a new rotation in degree and notifies that the position changed.
         */
        set(value) {
            // The angle is stored as given, without wrapping into 0..360, and the color matrix is
            // not touched.
            rotationValue = value
            notifyEvent("SpriteLayer.POSITION")
            notifyEvent("SpriteLayer.PLACEMENT_INVALID")
        }

    open fun getRotationCompat(): Float {
        return rotationValue
    }

    /**
     * Goes through the rotation setter, so both placement events are sent. Returns this so calls
     * can be chained.
     */
    open fun withRotation(stickerRotation: Float): SpriteLayerSettings {
        rotation = stickerRotation
        return this
    }


    abstract fun mapEvent(event: String): String

    /** Sprites (stickers, texts) can be added any number of times. */
    override fun isSingleInstance(): Boolean = false

    override fun clone(): Any {
        return super.clone()
    }

    /**
     * Read-only public views of the protected position fields, which subclasses can write
     * directly.
     */
    val normalizedXValueCompat: Double
        get() = normalizedXValue
    val normalizedYValueCompat: Double
        get() = normalizedYValue

    /**
     * Returns True if this sticker has a default position on the image.
     */
    val hasInitialPositionCompat: Boolean
        get() = hasInitialPosition

    companion object

    @ImglyEvents
    object Event
}
