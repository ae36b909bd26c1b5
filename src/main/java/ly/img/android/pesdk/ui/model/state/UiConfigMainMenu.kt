/*
 * Holds the main-menu settings: the tool list, the quick-option bar, the single-tool flag, the
 * close-confirmation flag and an initial tool ID, each stored through a ValueImp delegate. When
 * the settings are attached, onAttach first swaps the video-only quick options for spaces if the
 * product is not VESDK. If the tool list is still empty, it then fills it with default tools,
 * chosen by product, enabled features and whether each panel class can be loaded. Both onAttach
 * and setToolList end in updateMenuState. That method writes the lone tool's ID into UiStateMenu
 * when single-tool mode applies, and null otherwise.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.Feature
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.kotlin_extension.checkClassAvailable
import ly.img.android.pesdk.ui.R
import ly.img.android.pesdk.ui.panels.AdjustmentToolPanel
import ly.img.android.pesdk.ui.panels.AudioOverlayOptionsToolPanel
import ly.img.android.pesdk.ui.panels.BrushToolPanel
import ly.img.android.pesdk.ui.panels.FilterToolPanel
import ly.img.android.pesdk.ui.panels.FocusToolPanel
import ly.img.android.pesdk.ui.panels.FrameOptionToolPanel
import ly.img.android.pesdk.ui.panels.OverlayToolPanel
import ly.img.android.pesdk.ui.panels.TextToolPanel
import ly.img.android.pesdk.ui.panels.TransformToolPanel
import ly.img.android.pesdk.ui.panels.VideoCompositionToolPanel
import ly.img.android.pesdk.ui.panels.VideoTrimToolPanel
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceItem
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.ui.panels.item.ToolItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList

/**
 * This settings step controls the permitted tools in the menu.
 */
class UiConfigMainMenu @JvmOverloads constructor(
    parcel: Parcel? = null
) : ImglySettings(parcel), Parcelable {

    /**
     * Returns false unconditionally; nothing here depends on the stored values.
     */
    override fun isValid(): Boolean = false

    /**
     * The ID of the initial tool, or null if none is set.
     */
    val initialTool: String?
        get() = initialToolValue

    /**
     * Defaults to null and is exposed read-only through initialTool; no code in this class assigns
     * it.
     */
    private var initialToolValue: String? by ValueImp<String?>(
        null, String::class.java, RevertStrategy.NONE, true, arrayOf(), null, null, null, null, null
    )

    /** A list of [ToolItem] that can be displayed in the main menu. */
    var toolList: DataSourceIdItemList<ToolItem> by ValueImp(
        DataSourceIdItemList<ToolItem>(), DataSourceIdItemList::class.java, RevertStrategy.NONE, true, arrayOf(),
        null, null, null, null, null
    )

    /**
     * If this value is enabled and the tool list contains only one tool of the supported
     * single use tools, that tool is opened directly.
     *
     * Default value is true.
     */
    var singleToolUse: Boolean by ValueImp(
        true, Boolean::class.javaObjectType, RevertStrategy.NONE, true, arrayOf(), null, null, null, null, null
    )

    /**
     * Whether a confirmation dialog is shown on close.
     *
     * Default value is true.
     */
    var showConfirmCloseDialog: Boolean by ValueImp(
        true, Boolean::class.javaObjectType, RevertStrategy.NONE, true, arrayOf(), null, null, null, null, null
    )

    /**
     * Only a lone tool whose ID is in this set can trigger single-tool mode, so a list holding
     * just text, frame or audio overlay never does.
     */
    private val singleUseToolIds = setOf(
        "imgly_tool_composition", "imgly_tool_trim", "imgly_tool_transform", "imgly_tool_filter",
        "imgly_tool_adjustment", "imgly_tool_focus", "imgly_tool_overlay", "imgly_tool_brush"
    )

    /**
     * The default bar has three groups: background removal (id 4) and mute toggle (id 3), then
     * play/pause (id 2), then undo (id 0) and redo (id 1). Unlike the other values here, it uses
     * RevertStrategy.PRIMITIVE.
     */
    var quickOptionsList: DataSourceArrayList<OptionItem> by ValueImp(
        DataSourceArrayList<OptionItem>().also {
            // SpaceItem.addSeparatedGroups puts the three groups into the new list, so the list is
            // complete before the delegate stores it as the default.
            SpaceItem.addSeparatedGroups(
                list = it,
                groups = listOf(
                    listOf(
                        ToggleOption(
                            4, R.string.imgly_quick_option_bg_removal,
                            ImageSource.create(R.drawable.imgly_icon_bgremoval)
                        ),
                        ToggleOption(
                            3, R.string.imgly_quick_option_toggle,
                            ImageSource.create(R.drawable.imgly_icon_mute_unmute)
                        )
                    ),
                    listOf(
                        ToggleOption(
                            2, R.string.imgly_quick_option_toggle,
                            ImageSource.create(R.drawable.imgly_icon_play_pause_option)
                        )
                    ),
                    listOf(
                        HistoryOption(0, R.drawable.imgly_icon_undo, false),
                        HistoryOption(1, R.drawable.imgly_icon_redo, false)
                    )
                )
            )
        },
        DataSourceArrayList::class.java, RevertStrategy.PRIMITIVE, true, arrayOf(), null, null, null, null, null
    )

    /**
     * Runs the quick-option cleanup before the tool defaults, and always finishes by syncing
     * UiStateMenu, even when the tool list was already set.
     */
    override fun onAttach() {
        super.onAttach()

        // Stays false unless the composition tool is actually added; the trim step reads it to
        // decide whether trim may be offered.
        var hasCompositionTool = false

        if (getProduct() != IMGLYProduct.VESDK) {
            // The mute (3) and play/pause (2) options are replaced by spaces outside the video editor.
            for (i in 0 until quickOptionsList.size) {
                // Items are swapped in place and the list size stays the same, so the index loop
                // stays in range and the other options keep their positions.
                val item: OptionItem = quickOptionsList[i]

                // For example, in the default bar the mute and play/pause toggles become spaces
                // while bg removal, undo and redo stay where they were.
                if (item.id == 3 || item.id == 2) {
                    quickOptionsList[i] = SpaceItem()
                }
            }
        }

        // A tool whose module is missing throws NoClassDefFoundError and is skipped.
        if (toolList.size == 0) {
            // Video tools are added before the photo tools, so on VESDK they lead the menu in the
            // order composition or trim, then audio.
            if (getProduct() == IMGLYProduct.VESDK) {
                // == Video Tools ==
                if (hasFeature(Feature.COMPOSITION)) {
                    // The try expression yields true only when both the class check and the add
                    // succeed. A NoClassDefFoundError from either leaves the flag false, which
                    // lets trim in.
                    hasCompositionTool = try {
                        checkClassAvailable(VideoCompositionToolPanel::class)
                        toolList.add(
                            ToolItem(
                                "imgly_tool_composition",
                                ly.img.android.pesdk.ui.video_composition.R.string.vesdk_video_composition_title_name,
                                ImageSource.create(R.drawable.imgly_icon_tool_video_composition)
                            )
                        )
                        true
                    } catch (e: NoClassDefFoundError) {
                        false
                    }
                }

                // The trim tool is only offered without the composition tool.
                if (hasFeature(Feature.TRIM) && !hasCompositionTool) {
                    // Reached only when composition was not added, so at most one of composition
                    // and trim ends up in the list.
                    try {
                        checkClassAvailable(VideoTrimToolPanel::class)
                        toolList.add(
                            ToolItem(
                                "imgly_tool_trim",
                                ly.img.android.pesdk.ui.video_trim.R.string.pesdk_video_trim_title_name,
                                ImageSource.create(R.drawable.imgly_icon_tool_video_trim)
                            )
                        )
                    } catch (e: NoClassDefFoundError) {
                    }
                }

                // Added independently of composition and trim, whenever the AUDIO feature is on
                // and its panel class loads.
                if (hasFeature(Feature.AUDIO)) {
                    try {
                        checkClassAvailable(AudioOverlayOptionsToolPanel::class)
                        toolList.add(
                            ToolItem("imgly_tool_audio_overlay_options",
                                    ly.img.android.pesdk.ui.audio_composition.R.string.vesdk_audio_composition_title_name,
                                    ImageSource.create(R.drawable.imgly_icon_tool_audio))
                        )
                    } catch (e: NoClassDefFoundError) {
                    }

                }
            }

            // == Photo Tools ==
            if (hasFeature(Feature.TRANSFORM)) {
                // Photo tools are added for every product, including VESDK, in this fixed order:
                // transform, filter, adjustment, focus, text, overlay, frame, brush.
                try {
                    checkClassAvailable(TransformToolPanel::class)
                    toolList.add(
                        ToolItem(
                            "imgly_tool_transform",
                            ly.img.android.pesdk.ui.transform.R.string.pesdk_transform_title_name,
                            ImageSource.create(R.drawable.imgly_icon_tool_crop)
                        )
                    )
                } catch (e: NoClassDefFoundError) {
                }
            }

            // Same pattern as transform: the feature gate comes first, then the class check, and a
            // failed load silently drops the entry.
            if (hasFeature(Feature.FILTER)) {
                try {
                    checkClassAvailable(FilterToolPanel::class)
                    toolList.add(
                        ToolItem(
                            "imgly_tool_filter",
                            ly.img.android.pesdk.ui.filter.R.string.pesdk_filter_title_name,
                            ImageSource.create(R.drawable.imgly_icon_tool_filters)
                        )
                    )
                } catch (e: NoClassDefFoundError) {
                }
            }

            // Adjustment follows filter in the default order.
            if (hasFeature(Feature.ADJUSTMENTS)) {
                try {
                    checkClassAvailable(AdjustmentToolPanel::class)
                    toolList.add(
                        ToolItem(
                            "imgly_tool_adjustment",
                            ly.img.android.pesdk.ui.adjustment.R.string.pesdk_adjustments_title_name,
                            ImageSource.create(R.drawable.imgly_icon_tool_adjustments)
                        )
                    )
                } catch (e: NoClassDefFoundError) {
                }
            }


            // Focus is one of the single-use IDs, so a list holding only it opens directly.
            if (hasFeature(Feature.FOCUS)) {
                try {
                    checkClassAvailable(FocusToolPanel::class)
                    toolList.add(
                        ToolItem(
                            "imgly_tool_focus",
                            ly.img.android.pesdk.ui.focus.R.string.pesdk_focus_title_name,
                            ImageSource.create(R.drawable.imgly_icon_tool_focus)
                        )
                    )
                } catch (e: NoClassDefFoundError) {
                }
            }

            // Text is not in singleUseToolIds, so even as the only tool it does not activate
            // single-tool mode.
            if (hasFeature(Feature.TEXT)) {
                try {
                    checkClassAvailable(TextToolPanel::class)
                    toolList.add(
                        ToolItem(
                            "imgly_tool_text",
                            ly.img.android.pesdk.ui.text.R.string.pesdk_text_title_name,
                            ImageSource.create(R.drawable.imgly_icon_tool_text)
                        )
                    )
                } catch (e: NoClassDefFoundError) {
                }
            }

            // Overlay follows text in the default order and is a single-use tool.
            if (hasFeature(Feature.OVERLAY)) {
                try {
                    checkClassAvailable(OverlayToolPanel::class)
                    toolList.add(
                        ToolItem(
                            "imgly_tool_overlay",
                            ly.img.android.pesdk.ui.overlay.R.string.pesdk_overlay_title_name,
                            ImageSource.create(R.drawable.imgly_icon_tool_overlay)
                        )
                    )
                } catch (e: NoClassDefFoundError) {
                }
            }

            // Frame is not in singleUseToolIds, like text.
            if (hasFeature(Feature.FRAME)) {
                try {
                    checkClassAvailable(FrameOptionToolPanel::class)
                    toolList.add(
                        ToolItem(
                            "imgly_tool_frame",
                            ly.img.android.pesdk.ui.frame.R.string.pesdk_frame_title_name,
                            ImageSource.create(R.drawable.imgly_icon_tool_frame)
                        )
                    )
                } catch (e: NoClassDefFoundError) {
                }
            }

            // Brush is last in the default order and is a single-use tool.
            if (hasFeature(Feature.BRUSH)) {
                try {
                    checkClassAvailable(BrushToolPanel::class)
                    toolList.add(
                        ToolItem(
                            "imgly_tool_brush",
                            ly.img.android.pesdk.ui.brush.R.string.pesdk_brush_title_name,
                            ImageSource.create(R.drawable.imgly_icon_tool_brush)
                        )
                    )
                } catch (e: NoClassDefFoundError) {
                }
            }
        }

        // Called whether or not defaults were added, so a list supplied before attach also updates
        // UiStateMenu.
        updateMenuState()
    }

    /**
     * Replaces the list contents through setList rather than assigning a new list object, then
     * recomputes the single-tool state.
     */
    fun setToolList(toolList: List<*>) {
        @Suppress("UNCHECKED_CAST")
        this.toolList.setList(toolList as List<ToolItem>)
        updateMenuState()
    }

    /**
     * Looks up UiStateMenu through getObservableByKotlinClass and sets its toolId. For example,
     * with singleToolUse true and the list [filter], toolId becomes "imgly_tool_filter". With
     * [text] or [filter, focus] it becomes null.
     */
    private fun updateMenuState() {
        (getObservableByKotlinClass(UiStateMenu::class) as UiStateMenu).toolId =
            if (isSingleToolActive()) toolList.first().id else null

        // The initial tool value is read but not validated.
        initialToolValue
    }

    /**
     * The size check runs before first(), and && short-circuits, so an empty list returns false
     * instead of throwing.
     */
    fun isSingleToolActive(): Boolean {
        return singleToolUse && toolList.size == 1 &&
                (toolList.first().id in singleUseToolIds)
    }

    /**
     * Delegates to ImglySettings.clone and casts the result to ImglySettings.
     */
    override fun clone(): ImglySettings {
        return super.clone() as ImglySettings
    }

    companion object {
        /**
         * Matches the ID used for the transform entry that onAttach adds and that appears in
         * singleUseToolIds.
         */
        val TRANSFORM_TOOL_ID = "imgly_tool_transform"

        /**
         * Needed for Parcelable
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UiConfigMainMenu> = object : Parcelable.Creator<UiConfigMainMenu> {
            // Passes the parcel to the constructor, which hands it to ImglySettings to restore the
            // stored values.
            override fun createFromParcel(source: Parcel): UiConfigMainMenu = UiConfigMainMenu(source)

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<UiConfigMainMenu?> = arrayOfNulls(size)
        }
    }
}
