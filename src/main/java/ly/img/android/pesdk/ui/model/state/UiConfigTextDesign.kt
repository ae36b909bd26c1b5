/*
 * Holds the text design tool's UI presets as parcelable settings: the quick option bar, the layout
 * catalogue, the option panel and the color palette, each a ValueImp-delegated list, plus an
 * optional default text color and default layout id. The two default getters fill a missing
 * default from the lists and store it, so later calls return that stored value even if the lists
 * change afterwards. onCreate trims optionList depending on the running product. The Parcel
 * constructor and CREATOR rebuild the settings from a Parcel.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.ColorAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocks
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocksCondensed
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocksLight
import ly.img.android.pesdk.backend.text_design.layout.TextDesignCelebrate
import ly.img.android.pesdk.backend.text_design.layout.TextDesignCelebrateSimple
import ly.img.android.pesdk.backend.text_design.layout.TextDesignEqualWidth
import ly.img.android.pesdk.backend.text_design.layout.TextDesignEqualWidthFat
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMasked
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMaskedBadge
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMaskedSpeechBubble
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMaskedSpeechBubbleComic
import ly.img.android.pesdk.backend.text_design.layout.TextDesignMultiline
import ly.img.android.pesdk.backend.text_design.layout.TextDesignParticles
import ly.img.android.pesdk.backend.text_design.layout.TextDesignRotated
import ly.img.android.pesdk.backend.text_design.layout.TextDesignSunshine
import ly.img.android.pesdk.backend.text_design.layout.TextDesignWatercolor
import ly.img.android.pesdk.ui.panels.item.ColorItem
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem
import ly.img.android.pesdk.ui.panels.item.TextDesignColorItem
import ly.img.android.pesdk.ui.panels.item.TextDesignColorOptionItem
import ly.img.android.pesdk.ui.panels.item.TextDesignInvertOption
import ly.img.android.pesdk.ui.panels.item.TextDesignItem
import ly.img.android.pesdk.ui.panels.item.TextDesignOption
import ly.img.android.pesdk.ui.panels.item.TextDesignQuickOption
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.ui.text_design.R
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList
import ly.img.android.pesdk.ui.R as UiR

/**
 * Preset the default UI with text design tools
 *
 * * default TextColor
 * * default layoutId
 * * List:
 * * - optionList
 * * - quickOptionList
 * * - textColorList
 * * - textDesignList
 *
 */
class UiConfigTextDesign @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    /**
     * List of quick options
     */
    val quickOptionList by ValueImp(
        DataSourceArrayList<OptionItem>().apply {
            // Entries are added in this sequence; the two SpaceFillItem entries sit between the
            // groups: the two quick options with the invert option, then the toggle, then the
            // undo/redo pair.
            add(TextDesignQuickOption(5))
            add(TextDesignQuickOption(2))
            add(SpaceFillItem(1))
            add(TextDesignInvertOption(0))
            add(ToggleOption(1, R.string.imgly_text_design_toggle_option, UiR.drawable.imgly_icon_option_specials_active))
            add(SpaceFillItem(1))
            // Ids 3 and 4 pair with the undo and redo icons; both history options get false as
            // their third argument.
            add(HistoryOption(3, UiR.drawable.imgly_icon_option_history_undo, false))
            add(HistoryOption(4, UiR.drawable.imgly_icon_option_history_redo, false))
        },
        DataSourceArrayList::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null
    )

    /**
     * Each entry pairs a layout class's ID with a name and a preview image. The first entry,
     * TextDesignBlocks.ID, is the id getDefaultLayoutId falls back to when no default layout has
     * been set.
     */
    val textDesignList by ValueImp(
        DataSourceIdItemList<TextDesignItem>().apply {
            add(TextDesignItem(TextDesignBlocks.ID, R.string.imgly_text_design_classic, ImageSource.create(R.drawable.imgly_text_design_classic)))
            add(TextDesignItem(TextDesignRotated.ID, R.string.imgly_text_design_fresh, ImageSource.create(R.drawable.imgly_text_design_fresh)))
            add(TextDesignItem(TextDesignBlocksLight.ID, R.string.imgly_text_design_sunny, ImageSource.create(R.drawable.imgly_text_design_sunny)))
            add(TextDesignItem(TextDesignEqualWidth.ID, R.string.imgly_text_design_pretty, ImageSource.create(R.drawable.imgly_text_design_pretty)))
            add(TextDesignItem(TextDesignMasked.ID, R.string.imgly_text_design_sweet, ImageSource.create(R.drawable.imgly_text_design_sweet)))
            add(TextDesignItem(TextDesignCelebrate.ID, R.string.imgly_text_design_happy, ImageSource.create(R.drawable.imgly_text_design_happy)))
            add(TextDesignItem(TextDesignSunshine.ID, R.string.imgly_text_design_shiny, ImageSource.create(R.drawable.imgly_text_design_shiny)))
            add(TextDesignItem(TextDesignMaskedBadge.ID, R.string.imgly_text_design_tender, ImageSource.create(R.drawable.imgly_text_design_tender)))
            add(TextDesignItem(TextDesignBlocksCondensed.ID, R.string.imgly_text_design_basic, ImageSource.create(R.drawable.imgly_text_design_basic)))
            add(TextDesignItem(TextDesignCelebrateSimple.ID, R.string.imgly_text_design_cheerful, ImageSource.create(R.drawable.imgly_text_design_cheerful)))
            add(TextDesignItem(TextDesignEqualWidthFat.ID, R.string.imgly_text_design_yummy, ImageSource.create(R.drawable.imgly_text_design_yummy)))
            add(TextDesignItem(TextDesignWatercolor.ID, R.string.imgly_text_design_snowy, ImageSource.create(R.drawable.imgly_text_design_snowy)))
            add(TextDesignItem(TextDesignParticles.ID, R.string.imgly_text_design_nature, ImageSource.create(R.drawable.imgly_text_design_nature)))
            add(TextDesignItem(TextDesignMaskedSpeechBubble.ID, R.string.imgly_text_design_mini_speech_bubble, ImageSource.create(R.drawable.imgly_text_design_mini_speech_bubble)))
            add(TextDesignItem(TextDesignMaskedSpeechBubbleComic.ID, R.string.imgly_text_design_comic, ImageSource.create(R.drawable.imgly_text_design_comic)))
            add(TextDesignItem(TextDesignMultiline.ID, R.string.imgly_text_design_multiline, ImageSource.create(R.drawable.imgly_text_design_multiline)))
        },
        DataSourceIdItemList::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null
    )

    /**
     * List of options
     */
    val optionList by ValueImp(
        DataSourceArrayList<OptionItem>().apply {
            // This id 8 entry is the scale option that onCreate removes when the product is not
            // VESDK.
            add(TextDesignOption(8,
                    R.string.imgly_option_text_design_scale,
                    ImageSource.create(UiR.drawable.imgly_icon_option_resize)))
            // Created with 0xffffffff, the same value as the first entry of the color list.
            add(TextDesignColorOptionItem(6, 0xffffffff.toInt()))
            add(TextDesignOption(7,
                    R.string.imgly_option_text_design_opacity,
                    ImageSource.create(R.drawable.imgly_icon_opacity)))
        },
        DataSourceArrayList::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null
    )

    /**
     * List of colors that can be selected
     */
    private val colorListValue by ValueImp<DataSourceArrayList<ColorItem>>(
        DataSourceArrayList<ColorItem>().apply {
            // If this first entry is not a ColorPipetteItem, getDefaultTextColor resolves to its
            // argb, 0xffffffff, when no default color is set.
            add(TextDesignColorItem(UiR.string.imgly_color_white, ColorAsset(0xffffffff.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_font_grey, ColorAsset(0xff7d7d7d.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_common_black, ColorAsset(0xff000000.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_light_blue, ColorAsset(0xff66ccff.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_blue, ColorAsset(0xff6686ff.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_blue_purple, ColorAsset(0xff8666ff.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_dark_pink, ColorAsset(0xffbd67e3.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_light_red, ColorAsset(0xffff65cb.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_red, ColorAsset(0xffe75050.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_orange, ColorAsset(0xfff28855.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_yellow_orange, ColorAsset(0xfffecc66.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_yellow, ColorAsset(0xfffff763.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_bright_green, ColorAsset(0xffcbff65.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_green, ColorAsset(0xff9cef96.toInt())))
            add(TextDesignColorItem(UiR.string.imgly_color_aqua, ColorAsset(0xff54ffea.toInt())))
        },
        DataSourceArrayList::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null
    )
    /**
     * Access the current list of colors
     */
    val textColorList: ArrayList<ColorItem>
        get() = colorListValue

    /**
     * Null means unset and is filled in by getDefaultTextColor. The boxed Integer class is passed
     * as the type so the value can hold null.
     */
    private var defaultTextColorValue by ValueImp<Int?>(
        null, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null
    )

    /**
     * Null until it is set or until getDefaultLayoutId fills it from textDesignList.
     */
    private var defaultLayoutIdValue by ValueImp<String?>(
        null, String::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null
    )

    /**
     * Returns the stored default layout id. If none is stored, it takes the id of the first
     * textDesignList entry and stores it. If the list is empty and nothing is stored, it throws a
     * RuntimeException.
     */
    fun getDefaultLayoutId(): String {
        var layoutId = defaultLayoutIdValue
        if (layoutId == null) {
            layoutId = if (textDesignList.size > 0) {
                textDesignList[0].id

            } else throw RuntimeException("The UiConfigTextDesign.textDesignList is empty, please provide at minimum one item or set UiConfigTextDesign.setDefaultLayoutId((String id)")
            // Once the id is written back, later edits to textDesignList no longer change the
            // default layout.
            defaultLayoutIdValue = layoutId
        }
        return layoutId
    }

    /**
     * Returns the stored default color. If none is stored, it scans colorListValue for a color and
     * stores that color's argb. If the list is empty and nothing is stored, it throws a
     * RuntimeException.
     */
    fun getDefaultTextColor(): Int {
        var color = defaultTextColorValue
        if (color == null) {
            if (colorListValue.size > 0) {
                // First item that is no pipette, otherwise the last item
                var item: ColorItem? = null
                // Every element is assigned before the type check, so item ends as the first
                // non-pipette entry. If every entry is a pipette, item ends as the last entry.
                // Example: for [pipette, grey, white] the loop stops at grey. For [pipette] it
                // ends on that pipette.
                for (colorItem in colorListValue) {
                    item = colorItem
                    if (colorItem !is ColorPipetteItem) break
                }
                // item is non-null here because the list had at least one element, so the loop
                // assigned it at least once.
                color = item!!.color.argb
                // Caching the color means later changes to the color list no longer affect the
                // default text color.
                this.defaultTextColorValue = color

            } else throw RuntimeException("The UiConfigTextDesign.textColorList is empty, please provide at minimum one item or set UiConfigTextDesign.setDefaultTextColor(int color)")
        }
        return color!!
    }

    override fun isValid(): Boolean {
        return false
    }

    override fun onCreate() {
        super.onCreate()
        // optionList is edited after the base onCreate. Every entry with id 8 is removed, which
        // with the defaults is the scale option. Any custom option given id 8 is removed as well.
        if (product != IMGLYProduct.VESDK) {
            // Remove actions when not VESDK
            optionList.removeAll { it.id == 8 }
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    companion object {

        /**
         * Rebuilds a UiConfigTextDesign by passing the Parcel to the constructor, which hands it
         * to ImglySettings.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UiConfigTextDesign> = object : Parcelable.Creator<UiConfigTextDesign> {
            override fun createFromParcel(source: Parcel): UiConfigTextDesign {
                return UiConfigTextDesign(source)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<UiConfigTextDesign?> {
                return arrayOfNulls(size)
            }
        }
    }
}
