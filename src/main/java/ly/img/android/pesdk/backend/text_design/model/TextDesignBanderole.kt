/*
 * Describes a banderole decoration as an image asset, a font id and relative insets, with value
 * equality and Parcel support. The companion holds preset instances and the CREATOR that rebuilds
 * one from a Parcel. scaleInsets turns the stored relative insets into a MultiRect for a given
 * frame width.
 */
package ly.img.android.pesdk.backend.text_design.model

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.kotlin_extension.KParcelable

/**
 * Defines an decorative element called banderole.
 *
 * @property image The [ImageSource] asset
 * @property fontId the identifier of the font asset which should be used for the nine-patch
 * @property relativeInsets the padding of the nine-patch
 */
class TextDesignBanderole(
    private val image: ImageSource,
    private val fontId: String,
    private val relativeInsets: MultiRect
) : KParcelable {

    /**
     * Reads the fields in the order writeToParcel writes them: image, font id, insets. A null read
     * throws through the !! operator instead of producing a partial object.
     */
    constructor(p: Parcel) : this(
        p.readParcelable<ImageSource>(ImageSource::class.java.classLoader)!!,
        p.readString()!!,
        p.readParcelable<MultiRect>(MultiRect::class.java.classLoader)!!,
    )

    /**
     * Returns the font identifier
     */
    fun getFontId() = fontId

    /**
     * Returns the [ImageSource] used for the nine-patch
     */
    fun getImage() = image

    /**
     * Returns the relative insets scaled to the given [frameWidth]
     */
    fun scaleInsets(frameWidth: Float): MultiRect = MultiRect.obtain(relativeInsets).scaleSize(frameWidth)

    /**
     * Two banderoles are equal when the image, font id and insets all compare equal, so separately
     * built copies of a preset match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextDesignBanderole) return false

        if (image != other.image) return false
        if (fontId != other.fontId) return false
        if (relativeInsets != other.relativeInsets) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal objects always get equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + fontId.hashCode()
        result = 31 * result + relativeInsets.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextDesignBanderole(image=$image, fontId=$fontId, relativeInsets=$relativeInsets)"
    }

    /**
     * The write order must match the Parcel constructor; changing one without the other misreads
     * every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(image, 0)
        dest.writeString(fontId)
        dest.writeParcelable(relativeInsets, 0)
    }

    /**
     * The presets hold inset fractions, not pixels. SMALL and both CELEBRATE entries use 0.05
     * above and below and 0.2 left and right, while BLACK_BACKGROUND uses 0.05 on every side.
     */
    companion object {
        /**
         * SMALL style nine-patch
         */
        @JvmField
        val SMALL = TextDesignBanderole(
            ImageSource.create(R.drawable.imgly_text_design_asset_banderole_small),
            "imgly_font_outfit_bold",
            MultiRect.obtain().also {
                it.setTop(0.05f)
                it.setLeft(0.2f)
                it.setBottom(0.05f)
                it.setRight(0.2f)
            }
        )

        /**
         * BLACK_BACKGROUND style nine-patch
         */
        @JvmField
        val BLACK_BACKGROUND = TextDesignBanderole(
            ImageSource.create(R.drawable.imgly_text_design_asset_black_background),
            "imgly_font_outfit_bold",
            MultiRect.obtain().also {
                it.setTop(0.05f)
                it.setLeft(0.05f)
                it.setBottom(0.05f)
                it.setRight(0.05f)
            }
        )

        /**
         * CELEBRATE_01 style nine-patch
         */
        @JvmField
        val CELEBRATE_01 = TextDesignBanderole(
            ImageSource.create(R.drawable.imgly_text_design_asset_celebrate_01),
            "imgly_font_rasa_500",
            MultiRect.obtain().also {
                it.setTop(0.05f)
                it.setLeft(0.2f)
                it.setBottom(0.05f)
                it.setRight(0.2f)
            }
        )

        /**
         * CELEBRATE_02 style nine-patch
         */
        @JvmField
        val CELEBRATE_02 = TextDesignBanderole(
            ImageSource.create(R.drawable.imgly_text_design_asset_celebrate_02),
            "imgly_font_rasa_500",
            MultiRect.obtain().also {
                it.setTop(0.05f)
                it.setLeft(0.2f)
                it.setBottom(0.05f)
                it.setRight(0.2f)
            }
        )

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignBanderole> {
            override fun createFromParcel(source: Parcel): TextDesignBanderole = TextDesignBanderole(source)

            override fun newArray(size: Int): Array<TextDesignBanderole?> = arrayOfNulls(size)
        }
    }
}
