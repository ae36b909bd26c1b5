package ly.img.android.pesdk.ui.panels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.Keep
import ly.img.android.pesdk.backend.bgremoval.StickerBackgroundRemovalSupport
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.state.HistoryState
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter
import ly.img.android.pesdk.ui.model.constants.StickerOptionsSeekBarMode
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.ActivatableOption
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.StickerColorOption
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.ui.sticker.R
import ly.img.android.pesdk.ui.utils.FilteredDataSourceList
import ly.img.android.pesdk.ui.widgets.HorizontalListView
import ly.img.android.pesdk.ui.widgets.SeekSlider
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews

/**
 * This tool panel enables the user to change sticker and overall sticker settings like opacity
 * or background removal
 *
 * @param stateHandler The [StateHandler] to use in this tool.
 */
open class StickerOptionToolPanel
@Keep constructor(
    stateHandler: StateHandler
) : AbstractToolPanel(stateHandler),
    DataSourceListAdapter.OnItemClickListener<OptionItem>,
    SeekSlider.OnSeekBarChangeListener {
    // Undo and redo for this panel cover LayerListSettings.
    override val historySettings: Array<Class<out Settings<*>>>
        get() = arrayOf(LayerListSettings::class.java)

    override fun getLayoutResource(): Int {
        return Companion.layoutResource
    }

    private lateinit var optionsListView: HorizontalListView
    private lateinit var quickOptionListView: HorizontalListView
    private lateinit var listAdapter: DataSourceListAdapter
    private lateinit var quickListAdapter: DataSourceListAdapter
    private lateinit var seekBar: SeekSlider
    private lateinit var optionList: FilteredDataSourceList<OptionItem>
    private lateinit var quickOptionList: ArrayList<OptionItem>
    private val layerListSettings: LayerListSettings
    private val uiConfigSticker: UiConfigSticker
    // This is cached by refresh and cleared in onDetached. Most members read this value rather
    // than the live selection.
    private var layerSettings: ImageStickerLayerSettings? = null
    private var runningAnimator: AnimatorSet? = null
    private var backgroundRemovalActive = false

    /**
     * Returns current mode of the seekBar
     *
     * @return StickerOptionsSeekBarMode
     */
    private var seekBarMode = StickerOptionsSeekBarMode.NONE

    /**
     * This tool panel enables the user to change sticker and overall sticker settings like opacity
     * or background removal
     */
    init {
        layerListSettings = stateHandler.getSettingsModel(LayerListSettings::class.java) as LayerListSettings
        uiConfigSticker = stateHandler.getOrCreateState(UiConfigSticker::class.java)
    }

    // This is null when the selected layer is not an image sticker, so other layer types leave
    // this panel without a layer.
    private val imageStickerLayerSettings: ImageStickerLayerSettings?
        get() {
            val settings = layerListSettings.selectedLayer
            return if (settings is ImageStickerLayerSettings) settings else null
        }

    /**
     * Sets the mode of the seekBar
     *
     * @param newSeekBarMode The [StickerOptionsSeekBarMode] to set
     */
    private fun setSeekBarMode(newSeekBarMode: StickerOptionsSeekBarMode) {
        // Choosing the mode that is already active switches back to NONE and clears the list
        // selection, so tapping the same adjustment option twice hides the slider. Passing NONE
        // always ends in NONE. When the mode was already NONE, the selection is cleared too.
        if (seekBarMode == newSeekBarMode) {
            seekBarMode = StickerOptionsSeekBarMode.NONE
            listAdapter.setSelection(null)
        } else {
            seekBarMode = newSeekBarMode
        }
        animateSeekBar()
    }

    /**
     * Returns the [ImageStickerAsset] of the [StickerOptionToolPanel] if available
     *
     * @return The returned [ImageStickerAsset] or null
     */
    open val asset: ImageStickerAsset?
        get() = if (layerSettings?.stickerConfig != null) layerSettings!!.getCurrentAsset() else null

    /**
     * Returns the inkColor of the current layerSettings
     */
    open val inkColor: Int
        get() = if (layerSettings == null) Color.WHITE else layerSettings!!.colorizeColorCompat

    /**
     * Returns the UiStateMenu so that a tool panel can e.g. open other tools.
     *
     * @return The state of the menu.
     */
    protected open val uiStateMenu: UiStateMenu
        get() = stateHandler.getOrCreateState(UiStateMenu::class.java)

    /**
     * Returns the current opacity value
     *
     * @return the current opacity value
     */
    open val opacity: Float
        get() = if (layerSettings != null) layerSettings!!.opacity else Float.POSITIVE_INFINITY

    /**
     * Returns the current saturation value
     *
     * @return the current saturation value
     */
    open val saturation: Float
        get() = if (layerSettings != null) layerSettings!!.saturation else Float.POSITIVE_INFINITY

    /**
     * Returns the tintColor of the current layerSettings
     */
    open val tintColor: Int
        get() = if (layerSettings == null) Color.WHITE else layerSettings!!.solidColorCompat

    /**
     * Toggles whether the background removal option is available
     */
    open fun toggleBackgroundRemoval() {
        // Before onAttached runs, the lateinit lists are unset, so calls made that early return
        // without effect.
        if (!::optionList.isInitialized) {
            return
        }
        // The flag flips only when the layer's support and the flag disagree: YES while inactive,
        // or NO while active. Any other support value leaves the flag unchanged. refreshFilter
        // re-runs the predicate, whose answer for id 15 follows this flag.
        if (layerSettings?.getBackgroundRemovalSupport() == StickerBackgroundRemovalSupport.YES
            && !backgroundRemovalActive
            || layerSettings?.getBackgroundRemovalSupport() == StickerBackgroundRemovalSupport.NO
            && backgroundRemovalActive
        ) {
            backgroundRemovalActive = !backgroundRemovalActive
            optionList.applyFilter()
        }
    }

    /**
     * Refreshes the "Remove Background" state
     */
    open fun refreshBackgroundRemovalOption() {
        if (!::optionList.isInitialized) {
            return
        }
        for (option in optionList) {
            if (option.id == 15) {
                val activatableOption = option as? ActivatableOption

                activatableOption?.setActivated(layerSettings?.removeBackground ?: false)

                listAdapter.invalidateItem(option)

                break
            }
        }
    }

    /**
     * Refreshes the options
     */
    open fun refreshOptions() {
        if (!::optionList.isInitialized) {
            return
        }
        refresh()
        animateSeekBar()
    }

    /**
     * Updates the quick options, so the undo/redo button states are corresponding to the available
     * states
     *
     * @param historyState the [HistoryState] to pull the undo/redo information from
     */
    open fun updateQuickOptions(historyState: HistoryState) {
        if (!::quickOptionList.isInitialized) {
            return
        }
        for (option in quickOptionList) {
            if (option is ToggleOption) {
                // Ids 8 and 9 are the redo and undo options in onItemClick. Each one is toggled
                // when one step of redo or undo is available. Every ToggleOption is pushed back to
                // the adapter, not only these two.
                if (option.id == 8
                    || option.id == 9
                ) {
                    option.setToggled(
                        option.id == 8 && historyState.canMoveForward(
                            1
                        )
                                || option.id == 9 && historyState.canMoveBackward(
                            1
                        )
                    )
                }
                quickListAdapter.invalidateItem(option)
            }
        }
    }

    /**
     * Open the corresponding menu where this option will lead when the user clicks on the entity
     *
     * @param entity the entity that is clicked
     */
    override fun onItemClick(entity: OptionItem) {
        when (entity.id) {
            0 -> openStickerSelection()
            1 -> {
                openTintColorOption()
                setSeekBarMode(StickerOptionsSeekBarMode.NONE)
            }
            2 -> {
                openInkColorOption()
                setSeekBarMode(StickerOptionsSeekBarMode.NONE)
            }
            3 -> {
                flipSticker(false)
                setSeekBarMode(StickerOptionsSeekBarMode.NONE)
            }
            4 -> {
                flipSticker(true)
                setSeekBarMode(StickerOptionsSeekBarMode.NONE)
            }
            5 -> rotateSticker()
            6 -> {
                duplicateSticker()
                setSeekBarMode(StickerOptionsSeekBarMode.NONE)
            }
            7 -> deleteSticker()
            8 -> redoLocalState()
            9 -> undoLocalState()
            10 -> setSeekBarMode(StickerOptionsSeekBarMode.CONTRAST)
            11 -> setSeekBarMode(StickerOptionsSeekBarMode.SATURATION)
            12 -> setSeekBarMode(StickerOptionsSeekBarMode.BRIGHTNESS)
            13 -> setSeekBarMode(StickerOptionsSeekBarMode.OPACITY)
            14 -> {
                showStickerSelectionMenu()
                setSeekBarMode(StickerOptionsSeekBarMode.NONE)
            }
            15 -> {
                // The slider is cleared before the background removal state is toggled.
                setSeekBarMode(StickerOptionsSeekBarMode.NONE)
                resetSticker()
            }
            16 -> openSpriteDuration()
        }
    }

    /**
     * Updates the toggle option depending on whether the selected layer is the last layer
     */
    open fun updateLockToggle() {
        if (!::quickOptionList.isInitialized) {
            return
        }
        for (option in quickOptionList) {
            if (option is ToggleOption) {
                if (option.id == 6) {
                    val stateHandler = layerListSettings
                    // The option is toggled unless the selected layer is already the last layer.
                    // Id 6 maps to duplicateSticker.
                    option.setToggled(!stateHandler.isLastLayer(stateHandler.selectedLayer))
                }
                quickListAdapter.invalidateItem(option)
            }
        }
    }

    /**
     * Opens the ink color option
     */
    open fun openInkColorOption() {
        openInkColorMenu()
    }

    /**
     * Opens the tint color option
     */
    open fun openTintColorOption() {
        openTintColorMenu()
    }

    /**
     * Opens the sticker selection tool
     */
    open fun openStickerSelection() {
        uiStateMenu.selectToolById("imgly_tool_sticker_selection")
    }

    /**
     * Opens the sticker selection menu
     */
    open fun showStickerSelectionMenu() {
        uiStateMenu.pushToolById("imgly_tool_sticker_selection")
    }

    /**
     * Saves the local state when this tool panel becomes the current tool
     *
     * @param menuState the [UiStateMenu] to compare the menuState to
     */
    open fun onMenuStateChanged(menuState: UiStateMenu) {
        // The comparison uses the runtime class, so a subclass saves only when its own class is
        // the current tool's panel.
        if (menuState.currentPanelData.panelClass == javaClass) {
            saveLocalState()
        }
    }

    /**
     * Open the corresponding sub-menu of the sprite duration
     */
    protected open fun openSpriteDuration() {
        // The local state is saved before the sprite duration tool is pushed on top of this panel.
        saveLocalState()

        uiStateMenu.pushToolById("imgly_tool_sprite_duration")
    }

    /**
     * Open the corresponding sub-menu of ink colors
     */
    open fun openInkColorMenu() {
        uiStateMenu.pushToolById("imgly_tool_sticker_ink_color")
    }

    /**
     * Open the corresponding sub-menu of tint colors
     */
    open fun openTintColorMenu() {
        uiStateMenu.pushToolById("imgly_tool_sticker_tint_color")
    }

    /**
     * Push new brightness value to the layerSettings
     *
     * @param value top push to the layerSettings
     */
    open fun setBrightness(value: Float) {
        if (layerSettings != null) {
            layerSettings!!.brightness = value
        }
    }

    /**
     * Push new contrast value to the layerSettings
     *
     * @param value top push to the layerSettings
     */
    open fun setContrast(value: Float) {
        if (layerSettings != null) {
            layerSettings!!.contrast = value
        }
    }

    /**
     * Push new opacity value to the layerSettings
     *
     * @param value top push to the layerSettings
     */
    open fun setOpacity(value: Float) {
        if (layerSettings != null) {
            layerSettings!!.opacity = value
        }
    }

    /**
     * Called when the touch event of the seekBar ends
     *
     * @param bar   the [SeekSlider] of the panel
     * @param value the current value of the [SeekSlider]
     */
    override fun onStopTrackingTouch(bar: SeekSlider, value: Float) {
        // Saving once at touch end, rather than on every value change, records a single local
        // state per drag.
        saveLocalState()
    }

    override fun createExitAnimator(panelView: View): Animator {
        val animatorSet = AnimatorSet()
        val alphaAnimator = ObjectAnimator.ofFloat(panelView, "alpha", 1f, 0f)
        // The whole panel fades out while sliding down by the height of the option list.
        val transYAnimator = ObjectAnimator.ofFloat(
            panelView, "translationY", 0f,
            optionsListView.height.toFloat()
        )
        animatorSet.playTogether(alphaAnimator, transYAnimator)
        animatorSet.addListener(SetHardwareAnimatedViews(panelView))
        animatorSet.setDuration(300)
        return animatorSet
    }

    /**
     * Returns the quick option list
     *
     * @return the quick option list
     */
    protected open fun createQuickOptionList(): ArrayList<OptionItem> {
        return uiConfigSticker.quickOptionList
    }

    /**
     * Creates the show animator, which will be played after the tool panel was attached
     *
     * @param panelView the view of the tool panel
     * @return the [Animator]
     */
    override fun createShowAnimator(panelView: View): Animator {
        val animatorSet = AnimatorSet()
        val alphaAnimator = ObjectAnimator.ofFloat(optionsListView, "alpha", 0f, 1f)
        val alphaQuickOptionsListView =
            ObjectAnimator.ofFloat(quickOptionListView, "alpha", 0f, 1f)
        val transYListView = ObjectAnimator.ofFloat(
            optionsListView, "translationY",
            optionsListView.height.toFloat(), 0f
        )
        // The quick list ends at the seek bar's height, which is the offset it has while the
        // slider is hidden.
        val transYAnimator = ObjectAnimator.ofFloat(
            quickOptionListView, "translationY",
            quickOptionListView.height / 2f,
            seekBar.height.toFloat()
        )
        animatorSet.playTogether(
            alphaAnimator,
            alphaQuickOptionsListView,
            transYListView,
            transYAnimator
        )
        animatorSet.addListener(SetHardwareAnimatedViews(optionsListView, quickOptionListView))
        animatorSet.setDuration(300)
        return animatorSet
    }

    /**
     * Called when the value of the seek bar changes
     *
     * @param bar   the [SeekSlider]
     * @param value the current value of the [SeekSlider]
     */
    override fun onProgressChanged(bar: SeekSlider, value: Float) {
        when (seekBarMode) {
            // Positive slider values are doubled before being stored, while negative ones pass
            // unchanged. For example, a slider value of 0.5 stores contrast 1.0, and -0.5 stores
            // -0.5. animateSeekBar applies the inverse mapping.
            StickerOptionsSeekBarMode.CONTRAST -> setContrast(if (value > 0) value * 2 else value)
            StickerOptionsSeekBarMode.BRIGHTNESS -> setBrightness(value)
            StickerOptionsSeekBarMode.SATURATION -> setSaturation(value)
            StickerOptionsSeekBarMode.OPACITY -> setOpacity(value)
            else -> {}
        }
    }

    /**
     * Push new saturation value to the layerSettings
     *
     * @param value top push to the layerSettings
     */
    open fun setSaturation(value: Float) {
        if (layerSettings != null) {
            layerSettings!!.saturation = value
        }
    }

    /**
     * Rotates the current sticker
     */
    open fun rotateSticker() {
        // The sticker gets the negated image rotation, for example an image rotation of 90 gives
        // -90. The local state is saved even when no layer is selected.
        if (layerSettings != null) {
            val transformSettings = stateHandler.findSettings(TransformSettings::class.java)
            layerSettings!!.withRotation(-transformSettings.getRotation())
        }
        saveLocalState()
    }

    /**
     * Toggles the background removal of the sticker
     */
    open fun resetSticker() {
        // This toggles the layer's background removal, which is the action behind option 15.
        if (layerSettings != null) {
            layerSettings!!.toggleRemoveBackground()
            saveLocalState()
        }
    }

    /**
     * Updates the color options
     */
    open fun updateColorOptions() {
        if (!::optionList.isInitialized) {
            return
        }
        // Nothing changes when no sticker layer is cached.
        if (layerSettings != null) {
            for (option in optionList) {
                if (option is StickerColorOption) {
                    if (option.id == 2) {
                        option.color = inkColor
                        option.setDirty(true)
                        listAdapter.invalidateItem(option)
                    } else if (option.id == 1) {
                        option.color = tintColor
                        option.setDirty(true)
                        listAdapter.invalidateItem(option)
                    }
                }
            }
        }
    }

    /**
     * Updates the corresponding option list to [ImageStickerAsset] and its assetMode if available
     *
     * @param config the [ImageStickerAsset] to extract the mode from and to set in the
     * option list
     */
    protected open fun updateOptionList(config: ImageStickerAsset) {
        // Ids 14, 13 and 16 are always listed. Id 15 is added for temporary assets, and the option
        // mode adds more. For example, a temporary ADJUSTMENT_OPTIONS asset yields {14, 13, 16,
        // 15, 12, 10, 11}.
        val disableFilter: MutableList<Int> = ArrayList()
        disableFilter.add(14)
        disableFilter.add(13)
        disableFilter.add(16)

        if (config.isTemporary) {
            disableFilter.add(15)
        }
        // Any mode other than the four handled here throws a RuntimeException. A new option mode
        // therefore needs its own branch.
        when (config.d()) {
            ImageStickerAsset.OPTION_MODE.ADJUSTMENT_OPTIONS -> {
                disableFilter.add(12)
                disableFilter.add(10)
                disableFilter.add(11)
            }
            ImageStickerAsset.OPTION_MODE.SOLID_STICKER -> disableFilter.add(1)
            ImageStickerAsset.OPTION_MODE.COLORIZED_STICKER -> disableFilter.add(2)
            ImageStickerAsset.OPTION_MODE.NO_OPTIONS -> {}
            else -> throw RuntimeException("Not supported option mode")
        }

        optionList.setSource(uiConfigSticker.optionList)
        // The predicate answers true for ids in disableFilter and false for all others. Id 15 is
        // the exception: its answer is backgroundRemovalActive. Before answering, the option's
        // activated state is synced with the layer's removeBackground, and the adapter is notified
        // only when they differ.
        optionList.setFilter(object : FilteredDataSourceList.Filter<OptionItem> { override fun accept(item: Any?): Boolean {
            val it = item as OptionItem
            val add = disableFilter.contains(it.id)
            if (add) {
                if (15 == it.id) {
                    val shouldRemoveBackground = layerSettings?.removeBackground ?: false
                    val activatableOption = it as? ActivatableOption
                    if (activatableOption == null || shouldRemoveBackground != activatableOption.isActivated()) {
                        (it as? ActivatableOption)?.setActivated(shouldRemoveBackground)
                        listAdapter.invalidateItem(it)
                    }
                    return backgroundRemovalActive
                }
                return true
            }
            return false
        } })
        // Colors are set here without setDirty or updateItem, unlike updateColorOptions.
        for (option in optionList) {
            if (option is StickerColorOption) {
                if (option.id == 2) {
                    option.color = inkColor
                } else if (option.id == 1) {
                    option.color = tintColor
                }
            }
        }
    }

    /**
     * Animates the [SeekSlider] to the correct values and value position
     */
    open fun animateSeekBar() {
        if (!::optionList.isInitialized) {
            return
        }
        val value: Float = when (seekBarMode) {
            StickerOptionsSeekBarMode.CONTRAST -> {
                val contrastValue = contrast
                // This is the inverse of the mapping in onSeekBarValueChanged. For example, a
                // stored contrast of 1.0 puts the slider at 0.5. Negative contrast is shown as is,
                // so both directions must change together.
                if (contrastValue > 0) contrastValue / 2 else contrastValue
            }
            StickerOptionsSeekBarMode.BRIGHTNESS -> brightness
            StickerOptionsSeekBarMode.SATURATION -> saturation
            StickerOptionsSeekBarMode.OPACITY -> opacity
            StickerOptionsSeekBarMode.NONE -> 0f
        }
        // In NONE the target value is 0, and the slider fades out and moves down by its own
        // height. Every other mode fades it in at translation 0.
        val animate = seekBarMode !== StickerOptionsSeekBarMode.NONE
        // Any running animation is cancelled first, so two sets never drive the same seek bar
        // properties at once. The cancel also sets that set's canceled flag, which stops its end
        // handler from overwriting visibility.
        if (runningAnimator != null) {
            runningAnimator!!.cancel()
        }
        runningAnimator = null
        val animatorSet = AnimatorSet()
        // Min and max move to the new mode's range alongside the value, so the thumb lands inside
        // the range it belongs to.
        val minAnimator = ObjectAnimator.ofFloat(seekBar, "min", seekBar.min, seekBarMode.minValue)
        val maxAnimator = ObjectAnimator.ofFloat(seekBar, "max", seekBar.max, seekBarMode.maxValue)
        val valueAnimator = ObjectAnimator.ofFloat(seekBar, "value", seekBar.value, value)
        val alphaAnimator = ObjectAnimator.ofFloat(
            seekBar, "alpha", seekBar.alpha,
            if (animate) 1f else 0f
        )
        val transYAnimator = ObjectAnimator.ofFloat(
            seekBar, "translationY",
            seekBar.translationY,
            if (animate) 0f else seekBar.height.toFloat()
        )
        // This animation starts from the seek bar's translation rather than the quick list's own,
        // so the quick list moves in step with the slider.
        val transYOptionAnimator = ObjectAnimator.ofFloat(
            quickOptionListView, "translationY",
            seekBar.translationY,
            if (animate) 0f else seekBar.height.toFloat()
        )
        animatorSet.playTogether(
            minAnimator,
            maxAnimator,
            valueAnimator,
            alphaAnimator,
            transYAnimator,
            transYOptionAnimator
        )
        animatorSet.addListener(object : Animator.AnimatorListener {
            private var canceled = false
            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            // Visibility is decided only after an uncancelled run, from the final alpha. A
            // faded-out slider becomes INVISIBLE, and a shown one becomes VISIBLE.
            override fun onAnimationEnd(animation: Animator) {
                if (!canceled) {
                    seekBar.visibility = if (seekBar.alpha == 0f) View.INVISIBLE else View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                seekBar.visibility = View.VISIBLE
            }
        })
        animatorSet.setDuration(300)
        runningAnimator = animatorSet
        animatorSet.start()
    }

    override fun onAttached(context: Context, panelView: View) {
        super.onAttached(context, panelView)
        seekBar = panelView.findViewById<SeekSlider>(R.id.seekBar)!!
        optionsListView = panelView.findViewById<HorizontalListView>(ly.img.android.pesdk.ui.R.id.optionList)!!
        optionsListView.setAnimated(false)
        quickOptionListView = panelView.findViewById<HorizontalListView>(R.id.quickOptionList)!!
        seekBar.setOnSeekBarChangeListener(this)
        seekBar.setRange(-1f, 1f)
        // The slider starts faded out and shifted by its height, and the quick list is shifted by
        // the same amount. This matches the end state animateSeekBar produces for NONE.
        seekBar.alpha = 0f
        seekBar.value = 0f
        seekBar.translationY = seekBar.height.toFloat()
        quickOptionListView.translationY = seekBar.height.toFloat()

        listAdapter = DataSourceListAdapter()
        optionList = createOptionList()

        listAdapter.setOnItemClickListener(this)
        listAdapter.setData(optionList)
        optionsListView.adapter = listAdapter

        quickListAdapter = DataSourceListAdapter()
        quickOptionList = createQuickOptionList()

        quickListAdapter.setData(quickOptionList)
        quickListAdapter.setOnItemClickListener(this)
        quickOptionListView.adapter = quickListAdapter

        // This caches the selected layer, filters the options and leaves the slider in NONE.
        refresh()
    }

    // The cached layer is deselected before the base class runs its detach handling.
    override fun onBeforeDetach(panelView: View, revertChanges: Boolean): Int {
        if (layerSettings != null) {
            layerSettings!!.setSelected(false)
        }
        return super.onBeforeDetach(panelView, revertChanges)
    }

    override fun onDetached() {
        layerSettings = null
    }

    override fun refresh() {
        // The order matters. asset reads layerSettings, so layerSettings must be assigned first.
        // The option list filter reads backgroundRemovalActive, so the flag must be set before
        // updateOptionList runs. Without a selected image sticker layer, the option list keeps its
        // previous filter.
        layerSettings = imageStickerLayerSettings
        backgroundRemovalActive =
            (asset != null && asset!!.isTemporary && layerSettings?.getBackgroundRemovalSupport() == StickerBackgroundRemovalSupport.YES)
        if (asset != null) {
            updateOptionList(asset!!)
        }
        setSeekBarMode(StickerOptionsSeekBarMode.NONE)
    }

    /**
     * Duplicates the sticker
     */
    open fun duplicateSticker() {
        if (layerSettings != null) {
            // Option 6 ends here. The layer is brought to the front, and then the local state is
            // saved.
            layerListSettings.bringLayerToFront(layerSettings)
            saveLocalState()
        }
    }

    /**
     * Updates visibilityState of [HorizontalListView]
     *
     * @param menuState the [UiStateMenu] to pull the toolPanelId from
     */
    open fun updateVisibility(menuState: UiStateMenu) {
        if (!::quickOptionListView.isInitialized) {
            return
        }
        // The quick option row is visible only while this panel is the current panel.
        quickOptionListView.visibility =
            if (menuState.getCurrentToolPanel() == this) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Returns the option list
     *
     * @return the option list
     */
    protected open fun createOptionList(): FilteredDataSourceList<OptionItem> {
        val list = FilteredDataSourceList<OptionItem>()
        list.setSource(uiConfigSticker.optionList)

        return list
    }

    /**
     * Deletes the sticker
     */
    open fun deleteSticker() {
        if (layerSettings != null) {
            layerListSettings.removeLayer(layerSettings)
            // Deletion ends with saveEndState, unlike the other edits here, which call
            // saveLocalState.
            saveEndState()
        }
    }

    /**
     * Flips the sticker horizontal or vertical
     *
     * @param vertical if true  sticker gets flipped vertically else horizontally
     */
    open fun flipSticker(vertical: Boolean) {
        if (layerSettings != null) {
            if (vertical) {
                layerSettings!!.flipVertically()
            } else {
                layerSettings!!.flipHorizontally()
            }
        }
        saveLocalState()
    }

    /**
     * Returns the current brightness value
     *
     * @return the current brightness value
     */
    open val brightness: Float
        get() = if (layerSettings != null) layerSettings!!.brightness else Float.POSITIVE_INFINITY

    /**
     * Returns the current contrast value
     *
     * @return the current contrast value
     */
    open val contrast: Float
        get() = if (layerSettings != null) layerSettings!!.contrast else Float.POSITIVE_INFINITY

    companion object {
        private val layoutResource = R.layout.sticker_option_tool_panel
    }
}
