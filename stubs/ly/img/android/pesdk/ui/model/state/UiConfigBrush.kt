// Stand-in for the photo-editor SDK's configuration of the brush tool.
package ly.img.android.pesdk.ui.model.state

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.config.ColorAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.brush.R
import ly.img.android.pesdk.ui.panels.item.AbstractItem
import ly.img.android.pesdk.ui.panels.item.BrushColorOption
import ly.img.android.pesdk.ui.panels.item.BrushOption
import ly.img.android.pesdk.ui.panels.item.ColorItem
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.utils.DataSourceArrayList
import ly.img.android.pesdk.ui.R as UiR

/**
 * The brush tool's colors, options, quick options and size and hardness ranges.
 */
class UiConfigBrush @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {
    private var colorList: DataSourceArrayList<AbstractItem> by ValueImp(
        DataSourceArrayList<AbstractItem>().apply {
            add(ColorItem("White", ColorAsset(Color.WHITE)))
            add(ColorItem("Black", ColorAsset(Color.BLACK)))
        },
        DataSourceArrayList::class.java, RevertStrategy.NONE, false, arrayOf<String>(), null, null, null, null, null
    )

    /** The brush's options: its colour (which opens the colour list), size and hardness. */
    private var optionListValue: DataSourceArrayList<OptionItem> by ValueImp(
        DataSourceArrayList<OptionItem>().apply {
            add(BrushColorOption(4, Color.WHITE))
            add(BrushOption(1, R.string.pesdk_brush_button_size, null))
            add(BrushOption(5, R.string.pesdk_brush_button_hardness, null))
        }, DataSourceArrayList::class.java, RevertStrategy.NONE, false,
        arrayOf<String>(), null, null, null, null, null
    )

    /** The brush's quick options: undo (3) and redo (2) of its strokes. */
    private var quickOptionListValue: DataSourceArrayList<OptionItem> by ValueImp(
        DataSourceArrayList<OptionItem>().apply {
            add(HistoryOption(3, UiR.drawable.imgly_icon_undo, false))
            add(HistoryOption(2, UiR.drawable.imgly_icon_redo, true))
        }, DataSourceArrayList::class.java, RevertStrategy.NONE, false,
        arrayOf<String>(), null, null, null, null, null
    )

    /** The brush colors. */
    fun d0(): DataSourceArrayList<AbstractItem> = colorList

    /** Sets the brush colors. */
    fun p0(colors: List<AbstractItem>) {
        colorList = DataSourceArrayList(colors)
    }

    fun getOptionList(): DataSourceArrayList<OptionItem> = optionListValue

    fun getQuickOptionList(): DataSourceArrayList<OptionItem> = quickOptionListValue

    /** The color of a new brush: the first color of the list. */
    fun getDefaultBrushColor(): Int = colorList.filterIsInstance<ColorItem>().firstOrNull()?.color?.color ?: Color.WHITE

    fun getMinimumSize(): Float = 0.001f

    fun getMaximumSize(): Float = 0.2f

    fun getMinimumHardness(): Float = 0f

    fun getMaximumHardness(): Float = 1f

    override fun isValid(): Boolean = false

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UiConfigBrush> {
            override fun createFromParcel(source: Parcel) = UiConfigBrush(source)
            override fun newArray(size: Int) = arrayOfNulls<UiConfigBrush>(size)
        }
    }
}
