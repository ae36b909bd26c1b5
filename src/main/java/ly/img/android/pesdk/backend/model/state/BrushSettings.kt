/*
 * Describes a brush-painting layer: the current brush size, hardness and optional color, plus the
 * Painting that holds the drawn strokes. createBrush combines those values into a Brush, and
 * createLayer builds a PaintGlLayer bound to the handler. The settings count as valid only while
 * the painting has at least one chunk. Attaching saves a history entry, and editing depends on the
 * brush feature.
 */
package ly.img.android.pesdk.backend.model.state

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.Feature
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.brush.models.Brush
import ly.img.android.pesdk.backend.brush.models.Painting
import ly.img.android.pesdk.backend.layer.PaintGlLayer
import ly.img.android.pesdk.backend.layer.base.LayerI
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

open class BrushSettings : AbsLayerSettings {


    /**
     * Only this constructor assigns a fresh Painting explicitly; the parcel constructor does not
     * assign it.
     */
    constructor() : super() {
        painting = Painting()
    }

    protected constructor(parcel: Parcel) : super(parcel)

    /**
     * The size default is 0.05 and the hardness default (below) is 0.5; createBrush widens both to
     * Double.
     */
    var brushSize: Float by ValueImp(
            0.05f, Float::class.javaObjectType, RevertStrategy.NONE, false,
            arrayOf("BrushSettings.SIZE"), null, null, null, null, null
    )

    var brushHardness: Float by ValueImp(
            0.5f, Float::class.javaObjectType, RevertStrategy.NONE, false,
            arrayOf("BrushSettings.HARDNESS"), null, null, null, null, null
    )

    /**
     * Null means no color has been chosen. getBrushColor then falls back to the shared
     * defaultBrushColor.
     */
    private var brushColorValue: Int? by ValueImp(
            null, Int::class.javaObjectType, RevertStrategy.NONE, false,
            arrayOf("BrushSettings.COLOR"), null, null, null, null, null
    )

    open fun hasBrushColorValue() = brushColorValue != null

    override fun getAspect(): Float = 1f

    //region theme values

    override fun getSelectionId(): Int? = 2


    override fun getLayerName(): String = "imgly_tool_brush"

    override fun isTransformable(): Boolean = true

    //endregion

    var painting: Painting by ValueImp(
            Painting(), Painting::class.java, RevertStrategy.REVERTIBLE_INTERFACE, true,
            arrayOf<String>(), null, null, null, null, null
    )
        private set


    /**
     * Size, hardness and resolved color are read at call time and passed by value, so a Brush
     * created earlier keeps the old values.
     */
    fun createBrush(): Brush = Brush(brushSize.toDouble(), brushHardness.toDouble(), getBrushColor())


    //region Event


    @ImglyEvents
    object Event

    // endregion

    // region Getter setter

    final override val isEditable: Boolean get() = hasFeature(Feature.BRUSH)

    /**
     * Example: with no color set and defaultBrushColor left at Color.WHITE, this returns white.
     * After setBrushColor(Color.RED) it returns red.
     */
    fun getBrushColor(): Int = if (brushColorValue == null) defaultBrushColor else brushColorValue!!

    fun setBrushColor(value: Int) {
        this.brushColorValue = value
    }


    /**
     * The history entry is saved after the superclass attach has run.
     */
    override fun onAttach() {
        super.onAttach()
        saveToHistory()
    }

    override fun createLayer(): LayerI {
        // handler!! throws if no handler is set.
        return PaintGlLayer(handler!!, this)
    }

    /**
     * The lock is released in finally, so an exception while reading the size cannot leave the
     * chunk list locked.
     */
    override fun isValid(): Boolean {
        val paintChunks = painting.chunks
        // The chunk list is shared with the render thread, so it is locked while reading.
        paintChunks.lock()
        try {
            return paintChunks.size > 0
        } finally {
            paintChunks.unlock()
        }
    }



    companion object {

        @Suppress("JAVA_CLASS_ON_COMPANION")
        @JvmField
        val CREATOR: Parcelable.Creator<BrushSettings> = object : Parcelable.Creator<BrushSettings> {
            override fun createFromParcel(source: Parcel): BrushSettings {
                return BrushSettings(source)
            }

            override fun newArray(size: Int): Array<BrushSettings?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Default Brush Color.
         */
        @JvmField
        var defaultBrushColor = Color.WHITE
    }
}
//endregion
