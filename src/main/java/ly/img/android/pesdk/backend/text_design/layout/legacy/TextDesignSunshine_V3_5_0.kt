/*
 * Sets fixed layout values for the 3.5.0 legacy variant of the sunshine design, and lets a Parcel
 * restore it through CREATOR.
 */
package ly.img.android.pesdk.backend.text_design.layout.legacy

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.config.SemVersion
import ly.img.android.pesdk.backend.text_design.layout.TextDesignSunshine

open class TextDesignSunshine_V3_5_0 : TextDesignSunshine {
    override val legacyVersion = SemVersion(3, 5, 0)

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Runs after either superclass constructor, so these values replace whatever the superclass
     * set, even for an instance read from a Parcel. The result is no vertical insets, 0.3 on each
     * side and a line spacing of 0.025.
     */
    init {
        val relativeInsets = getRelativeInsets()
        relativeInsets.setTop(0f)
        relativeInsets.setLeft(0.3f)
        relativeInsets.setBottom(0f)
        relativeInsets.setRight(0.3f)
        setRelativeLineSpacing(defaultSpacing)
    }

    companion object {
        private const val defaultSpacing: Float = 0.025f

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignSunshine_V3_5_0> {
            override fun createFromParcel(source: Parcel): TextDesignSunshine_V3_5_0 =
                TextDesignSunshine_V3_5_0(source)

            override fun newArray(size: Int): Array<TextDesignSunshine_V3_5_0?> = arrayOfNulls(size)
        }
    }
}
