/*
 * Builds the photo editor SDK configuration: crop ratios, fonts, brand colors, filters, stickers,
 * brush defaults and the tool bar. createEditorSettings is the main entry point. It fetches each
 * panel's model from one PhotoEditorSettingsList, merges app resources into the lists those models
 * already hold, and returns that list. The font and color helpers read the Activity's assets and
 * resources, so they need a live Activity. createCropAspectPresets and createToolItems build fixed
 * lists that don't depend on the editor settings.
 */
package com.elrilin.lips.util

import android.app.Activity
import androidx.core.content.ContextCompat
import com.elrilin.lips.data.model.PhotoEditorStickerSet
import com.elrilin.lips.resource.R
import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.assets.filter.basic.FilterPackBasic
import ly.img.android.pesdk.assets.font.basic.FontPackBasic
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.ColorAsset
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.state.BrushSettings
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings
import ly.img.android.pesdk.ui.model.state.UiConfigBrush
import ly.img.android.pesdk.ui.model.state.UiConfigFilter
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.model.state.UiConfigText
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.AbstractItem
import ly.img.android.pesdk.ui.panels.item.ColorItem
import ly.img.android.pesdk.ui.panels.item.CropAspectItem
import ly.img.android.pesdk.ui.panels.item.FontItem
import ly.img.android.pesdk.ui.panels.item.PersonalStickerAddItem
import ly.img.android.pesdk.ui.panels.item.ToolItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList

/**
 * Pairs each crop ratio asset with a menu item of the same id, in list order; for example, "4_3"
 * gives a ratio of 4 to 3. Only the 1_1 item gets a string resource.
 */
fun createCropAspectPresets(): List<Pair<CropAspectAsset, CropAspectItem>> {
    return listOf(
        Pair(
            CropAspectAsset(
                "1_1", 1 , 1, false
            ),
            CropAspectItem(
                "1_1", R.string.J8
            )
        ),
        Pair(
            CropAspectAsset(
                "4_3", 4 , 3, false), CropAspectItem("4_3")
        ),
        Pair(
            CropAspectAsset(
                "3_4", 3 , 4, false), CropAspectItem("3_4")
        ),
        Pair(
            CropAspectAsset(
                "3_2", 3 , 2, false), CropAspectItem("3_2")
        ),
        Pair(
            CropAspectAsset(
                "16_9", 16 , 9, false), CropAspectItem("16_9")
        )
    )
}
/**
 * Lists each file in the assets folder fonts, skipping names that start with imgly. Each FontAsset
 * uses the file name as its id and fonts/<name> as its path. A null listing yields an empty list.
 */
fun loadFontAssets(activity: Activity): List<FontAsset> {
    val fonts = ArrayList<FontAsset>()
    activity.resources.assets.list("fonts")?.toList()
        ?.filter { fontName -> !fontName.startsWith("imgly") }?.let { fontNames ->
            fonts.addAll(fontNames.map { fontName -> FontAsset(fontName, "fonts/$fontName") })
        }
    return fonts
}
/**
 * Uses the same filter as loadFontAssets, so item ids match those asset ids. The label drops a
 * .ttf suffix, so Sample.ttf shows as Sample.
 */
fun loadFontItems(activity: Activity): List<FontItem> {
    val fonts = ArrayList<FontItem>()
    activity.resources.assets.list("fonts")?.toList()
        ?.filter { fontName -> !fontName.startsWith("imgly") }?.let { fontNames ->
            fonts.addAll(
                fontNames.map {
                        fontName ->
                    FontItem(fontName, fontName.removeSuffix(".ttf"))
                }
            )
        }
    return fonts
}

/**
 * Four named colors, read from app color resources at call time; createEditorSettings adds them to
 * both the text and the brush color lists.
 */
fun createColorItems(activity: Activity): List<ColorItem> {

    return listOf(
        ColorItem("Brand Pink", ColorAsset(ContextCompat.getColor(activity, R.color.I))),
        ColorItem("Brand Mustard", ColorAsset(ContextCompat.getColor(activity, R.color.A))),
        ColorItem("Brand Turquoise", ColorAsset(ContextCompat.getColor(activity, R.color.S))),
        ColorItem("Brand Text", ColorAsset(ContextCompat.getColor(activity, R.color.p)))
    )
}

fun createEditorSettings(activity: Activity, stickerSets: List<PhotoEditorStickerSet>): PhotoEditorSettingsList {

    val configList = PhotoEditorSettingsList(true)

    // Text Panel
    // Each panel below fetches its model and casts it. A model of another type throws
    // ClassCastException.
    val textSettings = configList.getSettingsModel(UiConfigText::class.java) as UiConfigText
    val fontPack = FontPackBasic.getFontPack()
    // The basic font pack is set first so that fontList holds its items, which are then appended
    // after the app fonts below.
    textSettings.setFontList(fontPack)

    val colorList = ArrayList<ColorItem?>()
    // Existing colors come first, then the brand colors. Nulls are dropped, and the same list goes
    // to both the text and the background color list.
    colorList.addAll(textSettings.textColorList.toList())
    colorList.addAll(createColorItems(activity))

    textSettings.setTextColorList(colorList.filterNotNull())
    textSettings.setTextBackgroundColorList(colorList.filterNotNull())

    textSettings.setDefaultTextColor(ContextCompat.getColor(activity, R.color.R))

    val fontList = ArrayList<FontItem?>()
    // App fonts go before the items already in the font list, so they lead the list.
    fontList.addAll(loadFontItems(activity))
    fontList.addAll(textSettings.fontList.toList())
    // The merged list replaces the font pack set earlier.
    textSettings.setFontList(DataSourceIdItemList(fontList.filterNotNull()))

    // Filter Panel
    val filterSettings = configList.getSettingsModel(UiConfigFilter::class.java) as UiConfigFilter
    val filters = DataSourceIdItemList<AbstractIdItem>()
    // Filters named here move to the front in this order, matched by comparing each pack entry's
    // o() with the name. Names with no match are skipped, and the remaining entries keep their
    // pack order after them.
    val sortingOrder = listOf(
        "imgly_filter_none",
        "imgly_filter_category_smooth",
        "imgly_filter_category_cold",
        "imgly_filter_category_warm",
        "imgly_filter_category_vintage",
        "imgly_filter_category_legacy",
        "imgly_filter_category_bw",
        "imgly_filter_category_duotone"
    )
    FilterPackBasic.getFilterPack().toMutableList().also { filtersSorted ->
        sortingOrder.forEach { filterName ->
            filtersSorted.find { it.o() == filterName }?.let { filter ->
                filters.add(filter)
                // Removing the match stops addAll below from adding it a second time.
                filtersSorted.remove(filter)
            }
        }
        filters.addAll(filtersSorted)
    }
    filterSettings.setItemList(filters)

    // Sticker Panel
    val sticker = configList.getSettingsModel(UiConfigSticker::class.java) as UiConfigSticker
    val stickerLists = ArrayList<AbstractIdItem>()
    // The personal sticker entry comes first, then one category per sticker set in the order
    // given.
    stickerLists.add(PersonalStickerAddItem())
    stickerLists.addAll(stickerSets.map(PhotoEditorStickerSet::toStickerCategoryItem))
    sticker.setStickerLists(stickerLists)

    // Brush Panel
    val brush = configList.getSettingsModel(UiConfigBrush::class.java) as UiConfigBrush
    // Items from brush.d0() come first, then the brand colors, and the combined list is passed to
    // p0.
    val colors = DataSourceArrayList<AbstractItem>()
    colors.addAll(brush.d0())
    colors.addAll(createColorItems(activity))
    brush.p0(colors)

    val brushSettings = configList.getSettingsModel(BrushSettings::class.java) as BrushSettings
    brushSettings.setBrushColor(ContextCompat.getColor(activity, R.color.T))
    brushSettings.brushHardness = 0.5f
    brushSettings.brushSize = 0.012f

    // Save
    val saveSettings = configList.getSettingsModel(PhotoEditorSaveSettings::class.java) as PhotoEditorSaveSettings

    saveSettings.o0()

    return configList
}

 /**
  * Builds five tools in this order: transform, filter, sticker, text and brush. Each has an SDK
  * tool id, a label string resource and an icon from the SDK's drawables.
  */
 fun createToolItems(): ArrayList<ToolItem> {

    val toolItems = ArrayList<ToolItem>()

    toolItems.add(
        ToolItem(
            "imgly_tool_transform",
            R.string.K8,
            ImageSource.create(ly.img.android.pesdk.ui.R.drawable.Q)
        )
    )

    // Filter
    toolItems.add(
        ToolItem(
            "imgly_tool_filter",
            R.string.F8,
            ImageSource.create(ly.img.android.pesdk.ui.R.drawable.J)
        )
    )

    // Sticker
    toolItems.add(
        ToolItem(
            "imgly_tool_sticker_selection",
            R.string.G8,
            ImageSource.create(ly.img.android.pesdk.ui.R.drawable.N)
        )
    )

    // Text
    toolItems.add(
        ToolItem(
            "imgly_tool_text",
            R.string.H8,
            ImageSource.create(ly.img.android.pesdk.ui.R.drawable.O)
        )
    )

    // Brush
    toolItems.add(
        ToolItem(
            "imgly_tool_brush",
            R.string.E8,
            ImageSource.create(ly.img.android.pesdk.ui.R.drawable.I)
        )
    )

    return toolItems

}
