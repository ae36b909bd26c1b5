/*
 * Lays out text design rows for the 3.5.0 legacy variant of the blocks-light design. layoutRows
 * turns each line of words into one row, and the companion CREATOR rebuilds instances from a
 * Parcel through the Parcel constructor.
 */
package ly.img.android.pesdk.backend.text_design.layout.legacy

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.config.SemVersion
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocksLight
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

open class TextDesignBlocksLight_V3_5_0 : TextDesignBlocksLight {

    override val legacyVersion: SemVersion = SemVersion(3, 5, 0)

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Returns one row per entry of lines, in the same order. The row index i goes to both
     * createTextDesignRow and chooseFont, so the font can vary with the row's position.
     */
    override fun layoutRows(lines: ArrayList<Words>, width: Float): List<TextDesignRow> {
        return lines.mapIndexed { i, words ->
            val row = createTextDesignRow(
                words,
                i,
                width,
                TextDesignAttributes(chooseFont(i, words)),
            )
            row.refreshElements()
            row
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignBlocksLight_V3_5_0> {
            override fun createFromParcel(source: Parcel): TextDesignBlocksLight_V3_5_0 =
                TextDesignBlocksLight_V3_5_0(source)

            override fun newArray(size: Int): Array<TextDesignBlocksLight_V3_5_0?> = arrayOfNulls(size)
        }
    }
}
