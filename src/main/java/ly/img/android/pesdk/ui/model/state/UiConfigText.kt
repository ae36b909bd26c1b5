package ly.img.android.pesdk.ui.model.state

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.model.config.ColorAsset
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.ColorItem
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem
import ly.img.android.pesdk.ui.panels.item.FontItem
import ly.img.android.pesdk.ui.panels.item.FontPreviewItem
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem
import ly.img.android.pesdk.ui.panels.item.TextStickerAlignOption
import ly.img.android.pesdk.ui.panels.item.TextStickerColorOption
import ly.img.android.pesdk.ui.panels.item.TextStickerOption
import ly.img.android.pesdk.ui.panels.item.TextStickerQuickOption
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.ui.text.R
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList
import ly.img.android.pesdk.ui.R as UiR

/**
 * This Settings holds all configurations for the text tool.
 */
class UiConfigText @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    /**
     * This holds the data source for the picker items for the option panels of text sticker.
     */
    @Suppress("unused")
    var optionList: DataSourceArrayList<OptionItem> by value(DataSourceArrayList<OptionItem>().apply {
        add(TextStickerOption(R.id.btn_text_sticker_font_panel))
        add(TextStickerOption(R.id.btn_text_sticker_option_size))
        // The initial color 0 is only a starting value for the option item.
        add(TextStickerColorOption(R.id.btn_text_sticker_option_text_color, 0))
        add(TextStickerColorOption(R.id.btn_text_sticker_option_background, 0))
        add(TextStickerAlignOption(R.id.btn_text_sticker_option_alignment, Paint.Align.CENTER))
    })
        /**
         * Only the owning class can swap the list instance; callers change its contents through
         * the setters below.
         */
        private set

    /**
     * This holds the data source for the picker items for the quickOptions panels of text sticker.
     */
    @Suppress("unused")
    var quickOptionsList: DataSourceArrayList<OptionItem> by value(DataSourceArrayList<OptionItem>().apply {
        add(TextStickerQuickOption(0))
        add(TextStickerQuickOption(9))
        add(SpaceFillItem(1))
        add(ToggleOption(R.id.btn_text_sticker_option_type, R.string.text_sticker_option_type, UiR.drawable.icon_option_type))
        add(SpaceFillItem(1))
        add(HistoryOption(R.id.btn_history_undo, UiR.drawable.icon_undo, false))
        add(HistoryOption(R.id.btn_history_redo, UiR.drawable.icon_redo, false))
    })
        private set

    /**
     * Appends to the given list without clearing it, so callers clear first or previews are
     * duplicated. Entries that are not FontItem are skipped.
     */
    private fun createFontPreviews(fontItems: List<*>, fontPreviewItems: DataSourceIdItemList<FontPreviewItem>)
            : DataSourceIdItemList<FontPreviewItem> {
        fontItems.forEach { item ->
            if (item is FontItem) {
                fontPreviewItems.add(FontPreviewItem(item.id, item.vTypeface))
            }
        }

        // Returns the same list instance that was passed in, not a copy.
        return fontPreviewItems
    }

    /**
     * This fontList stores all [FontItem]'s which should be available as options.
     * Every change of it rebuilds the [fontPreviewList].
     *
     * @see setFontList
     */
    var fontList: DataSourceIdItemList<FontItem> by value(DataSourceIdItemList<FontItem>().apply {
        // Every change that adds, removes or replaces items clears fontPreviewList and rebuilds it
        // from the whole list.
        addCallback(object : DataSourceArrayList.Callback {
            override fun onRangeInserted(data: MutableList<*>, from: Int, to: Int) {
                createFontPreviews(data, fontPreviewList.apply { clear() })
            }

            override fun onItemInserted(data: MutableList<*>, index: Int) {
                createFontPreviews(data, fontPreviewList.apply { clear() })
            }

            override fun onDataReset(data: MutableList<*>) {
                createFontPreviews(data, fontPreviewList.apply { clear() })
            }

            override fun onItemChanged(data: MutableList<*>, position: Int) {
                createFontPreviews(data, fontPreviewList.apply { clear() })
            }

            override fun onRangeRemoved(data: MutableList<*>, from: Int, to: Int) {
                createFontPreviews(data, fontPreviewList.apply { clear() })
            }

            override fun onItemRemoved(data: MutableList<*>, index: Int) {
                createFontPreviews(data, fontPreviewList.apply { clear() })
            }
        })
    })
        private set

    /**
     * Preview items of the fonts in [fontList].
     */
    @Suppress("unused")
    var fontPreviewList: DataSourceIdItemList<FontPreviewItem> by value(DataSourceIdItemList<FontPreviewItem>())
        private set

    var textColorList: DataSourceArrayList<ColorItem> by value(DataSourceArrayList<ColorItem>().apply {
        add(ColorPipetteItem(UiR.string.color_pipette))
        // The Long literal is narrowed to an ARGB Int, so 0xffffffff becomes -1 and 0xff000000
        // becomes -16777216.
        add(ColorItem(UiR.string.color_white, ColorAsset(0xffffffff.toInt())))
        add(ColorItem(UiR.string.color_gray, ColorAsset(0xff7d7d7d.toInt())))
        add(ColorItem(UiR.string.color_black, ColorAsset(0xff000000.toInt())))
        add(ColorItem(UiR.string.color_light_blue, ColorAsset(0xff66ccff.toInt())))
        add(ColorItem(UiR.string.color_blue, ColorAsset(0xff6686ff.toInt())))
        add(ColorItem(UiR.string.color_violet, ColorAsset(0xff8666ff.toInt())))
        add(ColorItem(UiR.string.color_purple, ColorAsset(0xffbd67e3.toInt())))
        add(ColorItem(UiR.string.color_pink, ColorAsset(0xffff65cb.toInt())))
        add(ColorItem(UiR.string.color_red, ColorAsset(0xffe75050.toInt())))
        add(ColorItem(UiR.string.color_orange, ColorAsset(0xfff28855.toInt())))
        add(ColorItem(UiR.string.color_gold, ColorAsset(0xfffecc66.toInt())))
        add(ColorItem(UiR.string.color_yellow, ColorAsset(0xfffff763.toInt())))
        add(ColorItem(UiR.string.color_lime, ColorAsset(0xffcbff65.toInt())))
        add(ColorItem(UiR.string.color_green, ColorAsset(0xff9cef96.toInt())))
        add(ColorItem(UiR.string.color_aqua, ColorAsset(0xff54ffea.toInt())))
    })
        private set

    var textBackgroundColorList: DataSourceArrayList<ColorItem> by value(DataSourceArrayList<ColorItem>().apply {
        add(ColorPipetteItem(UiR.string.color_pipette))
        add(ColorItem(UiR.string.color_transparent, ColorAsset(0x0)))
        add(ColorItem(UiR.string.color_white, ColorAsset(0xffffffff.toInt())))
        add(ColorItem(UiR.string.color_gray, ColorAsset(0xff7d7d7d.toInt())))
        add(ColorItem(UiR.string.color_black, ColorAsset(0xff000000.toInt())))
        add(ColorItem(UiR.string.color_light_blue, ColorAsset(0xff66ccff.toInt())))
        add(ColorItem(UiR.string.color_blue, ColorAsset(0xff6686ff.toInt())))
        add(ColorItem(UiR.string.color_violet, ColorAsset(0xff8666ff.toInt())))
        add(ColorItem(UiR.string.color_purple, ColorAsset(0xffbd67e3.toInt())))
        add(ColorItem(UiR.string.color_pink, ColorAsset(0xffff65cb.toInt())))
        add(ColorItem(UiR.string.color_red, ColorAsset(0xffe75050.toInt())))
        add(ColorItem(UiR.string.color_orange, ColorAsset(0xfff28855.toInt())))
        add(ColorItem(UiR.string.color_gold, ColorAsset(0xfffecc66.toInt())))
        add(ColorItem(UiR.string.color_yellow, ColorAsset(0xfffff763.toInt())))
        add(ColorItem(UiR.string.color_lime, ColorAsset(0xffcbff65.toInt())))
        add(ColorItem(UiR.string.color_green, ColorAsset(0xff9cef96.toInt())))
        add(ColorItem(UiR.string.color_aqua, ColorAsset(0xff54ffea.toInt())))
    })
        private set

    private var defaultTextColorRaw by value<Int?>(null)

    /**
     * This method returns the default text color.
     *
     * If this is not set, it will set the first non-pipette ColorItem of the [textColorList]
     * as default text color.
     *
     * @see setDefaultTextColor
     */
    fun resolveDefaultTextColor(): Int {
        // The default is resolved lazily on first read, not when the list is built, so a list
        // replaced through setTextColorList before the first call is still honored.
        if (defaultTextColorRaw == null) {
            if (textColorList.size <= 0)
                throw RuntimeException("The UiConfigText.textColorList is empty, please provide at minimum one " +
                    "item or set UiConfigText.setDefaultTextColor(int color)")
            // A list that holds only ColorPipetteItem entries passes the size check above, but
            // then firstOrNull returns null and the !! throws a NullPointerException instead of
            // the RuntimeException. The resolved color is stored, so later changes to
            // textColorList do not move the default once it has been read.
            defaultTextColorRaw = textColorList.firstOrNull { it !is ColorPipetteItem }!!.color.color
        }

        return defaultTextColorRaw!!
    }

    /**
     * Use this method to set a new default text color hex, as int value.
     *
     * Example ```uiConfigText.setDefaultTextColor(Color.RED)```
     *
     * @see resolveDefaultTextColor
     */
    fun setDefaultTextColor(defaultColor: Int): UiConfigText = also {
        // Overwrites any value already cached by resolveDefaultTextColor, so this takes effect
        // even after the default has been read.
        defaultTextColorRaw = defaultColor
    }

    private var defaultTextBackgroundColor by value<Int?>(null)

    /**
     * This method returns the default text background color.
     *
     * If this is not set, it will set the first non-pipette ColorItem of the
     * [textBackgroundColorList] as default text background color.
     */
    fun resolveDefaultTextBackgroundColor(): Int {
        if (defaultTextBackgroundColor == null) {
            if (textBackgroundColorList.size <= 0)
                throw RuntimeException("The UiConfigText.textBackgroundColorList is empty, please provide at minimum " +
                    "one item or set UiConfigText.setDefaultTextBackgroundColor(int color)")
            // With the built-in list the pipette is skipped and transparent (0x0) is picked, so
            // new text starts with no background. As with the text color, the first result is
            // stored and reused.
            defaultTextBackgroundColor = textBackgroundColorList.firstOrNull { it !is ColorPipetteItem }!!.color.color
        }

        return defaultTextBackgroundColor!!
    }


    private var defaultFontIdValue by value<String?>(null)

    /**
     * The default font. If this is not set it will return the first font of the list.
     *
     * Please See [setFontList] for more information to set your own fonts.
     *
     * @see setFontList
     */
    val defaultFontId: String
        get() {
            // Cached like the colors: after the first read the id stays fixed even if fontList
            // changes later.
            if (defaultFontIdValue == null)
                defaultFontIdValue = fontList.firstOrNull()?.id
            if (defaultFontIdValue == null)
                throw RuntimeException("The UiConfigText.fontList is empty, please provide at minimum one item " +
                    "or set UiConfigText.setDefaultFont(String id)")
            return defaultFontIdValue!!
        }

    /**
     * Nullable, but starts as CENTER, so defaultTextAlignment is non-null unless it is set to null
     * elsewhere.
     */
    private var defaultTextAlignmentValue by value<Paint.Align?>(Paint.Align.CENTER)

    /**
     * The default text alignment, one of the [Paint.Align]
     * values. By default it is [Paint.Align.CENTER]
     */
    val defaultTextAlignment: Paint.Align?
        get() = defaultTextAlignmentValue

    /**
     * Unless the product is the VESDK, the font panel option is removed from the [optionList].
     */
    override fun onCreate() {
        super.onCreate()

        // For every product other than VESDK, the font panel entry is dropped from optionList.
        // This runs on each onCreate, and a second removal finds nothing to remove.
        if (product != IMGLYProduct.VESDK)
            optionList.removeAll { it.id == R.id.btn_text_sticker_font_panel }
    }

    /**
     * This method replaces the available text fonts with the given [FontItem]'s.
     *
     * @see defaultFontId
     */
    @Suppress("unused")
    fun setFontList(fontList: List<FontItem>): UiConfigText {
        // Replaces the contents in place, so the callbacks registered on this same list instance
        // keep working.
        this.fontList.setList(fontList)
        return this
    }

    /**
     * This method replaces the available text colors with the given [ColorItem]'s.
     *
     * @see resolveDefaultTextColor
     */
    fun setTextColorList(textColorList: List<ColorItem>): UiConfigText {
        this.textColorList.setList(textColorList)
        return this
    }

    /**
     * This method replaces the available text background colors with the given [ColorItem]'s.
     *
     * @see resolveDefaultTextBackgroundColor
     */
    fun setTextBackgroundColorList(textBackgroundColorList: List<ColorItem>): UiConfigText {
        this.textBackgroundColorList.setList(textBackgroundColorList)
        return this
    }

    override fun isValid(): Boolean {
        return false
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UiConfigText> {
            // Restores state through the Parcel constructor, which hands the parcel to
            // ImglySettings.
            override fun createFromParcel(source: Parcel) = UiConfigText(source)
            override fun newArray(size: Int) = arrayOfNulls<UiConfigText>(size)
        }
    }
}
