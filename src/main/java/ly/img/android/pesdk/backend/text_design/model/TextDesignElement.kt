package ly.img.android.pesdk.backend.text_design.model

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.FontAsset

/**
 * Defines a single text style element.
 *
 * @property text text content
 * @property frame relative frame of the element
 * @property font the font asset
 * @property scale as additional scaling factor
 * @property fixOffset define a fixed relative y-position
 */
class TextDesignElement(
    private val text: String,
    private val frame: MultiRect,
    private val font: FontAsset,
    private var scale: Float = 1f,
    private val fixOffset: Boolean = false
) {
    fun isFixOffset(): Boolean = fixOffset

    fun getFont(): FontAsset = font

    fun getFrame(): MultiRect = frame

    fun getText(): String = text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextDesignElement) return false

        if (text != other.text) return false
        if (frame != other.frame) return false
        if (font != other.font) return false
        // Float.compareTo makes NaN equal to NaN and treats 0f and -0f as different. That matches
        // Float.hashCode, so equals and hashCode agree for every scale value.
        if (scale.compareTo(other.scale) != 0) return false
        if (fixOffset != other.fixOffset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + frame.hashCode()
        result = 31 * result + font.hashCode()
        result = 31 * result + scale.hashCode()
        // The Boolean adds 1 or 0 to the hash, matching the fixOffset check in equals.
        result = 31 * result + if (fixOffset) 1 else 0
        return result
    }

    override fun toString(): String {
        return "TextDesignElement(text=$text, frame=$frame, font=$font, scale=$scale, fixOffset=$fixOffset)"
    }
}
