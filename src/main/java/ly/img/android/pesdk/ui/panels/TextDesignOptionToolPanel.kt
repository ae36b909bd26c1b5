/*
 * Runs a text-design tool panel. On attach it pulls two option lists from UiConfigTextDesign,
 * binds each to a HorizontalListView through a DataSourceListAdapter, and sends item clicks to
 * OptionItemClickListener, which dispatches on the item's numeric id. A click either changes the
 * text-design layer taken from LayerListSettings, steps through local undo or redo, or saves local
 * state and switches the menu to another tool by its string id. After a change, the touched item
 * is passed to its adapter's r0. The lists, the adapters and the cached layer settings are set in
 * onAttached, so the update methods expect onAttached to have run first.
 */
package ly.img.android.pesdk.ui.panels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import androidx.annotation.Keep
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter
import ly.img.android.pesdk.ui.model.state.UiConfigTextDesign
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.TextDesignColorOptionItem
import ly.img.android.pesdk.ui.panels.item.TextDesignInvertOption
import ly.img.android.pesdk.ui.text_design.R
import ly.img.android.pesdk.ui.widgets.HorizontalListView
import ly.img.android.pesdk.utils.DataSourceArrayList
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews

open class TextDesignOptionToolPanel @Keep constructor(stateHandler: StateHandler) : ly.img.android.pesdk.ui.panels.AbstractToolPanel(stateHandler) {

    /**
     * Assigned in onAttached from uiConfigTextDesign.k0(). It is lateinit, so reading it before
     * attach throws.
     */
    private lateinit var optionList: DataSourceArrayList<OptionItem>
    /**
     * Set in onAttached from the option with id 6. If several items have id 6, the last one wins,
     * and a non-color item with id 6 sets this to null. While it is null, refreshColorOption does
     * nothing.
     */
    private var colorOption: TextDesignColorOptionItem? = null
    private lateinit var quickOptionList: ArrayList<OptionItem>

    /**
     * Both views are nullable because findViewById may find nothing. createShowAnimator picks its
     * branch by which of the two exist.
     */
    private var optionListView: HorizontalListView? = null
    private var quickOptionListView: HorizontalListView? = null

    private val layerListSettings = stateHandler[LayerListSettings::class.java]
    private val uiConfigTextDesign = stateHandler[UiConfigTextDesign::class.java]

    private val uiStateMenu = stateHandler[UiStateMenu::class]

    /**
     * Cached layer settings. refresh overwrites the cache only when p0() is a
     * TextDesignLayerSettings, so any other value leaves the previous cache in place.
     */
    private var textDesignSettings: ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings? = null
    private var optionListAdapter: DataSourceListAdapter? = null
    private var quickOptionAdapter: DataSourceListAdapter? = null

    override fun refresh() {
        if (layerListSettings.p0() is ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings) {
            textDesignSettings = layerListSettings.p0() as ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings

            refreshColorOption()
        }
    }

    override fun getLayoutResource(): Int {
        return layoutResId
    }

    /**
     * A0(false) is applied to the current text-design layer, if there is one, before the base
     * detach logic runs.
     */
    override fun onBeforeDetach(panelView: View, revertChanges: Boolean): Int {
        findTextDesignSettings()?.A0(false)
        return super.onBeforeDetach(panelView, revertChanges)
    }

    /**
     * History for this panel covers LayerListSettings only.
     */
    override fun getHistorySettings(): Array<Class<*>> {
        return arrayOf(LayerListSettings::class.java)
    }

    open override fun createExitAnimator(panelView: View): Animator {

        val animatorSet = AnimatorSet()

        val alphaExit = ObjectAnimator.ofFloat(panelView, "alpha", 1f, 0f)

        val optionListView = optionListView
        // The panel slides down by the option list's height, or by its own height when that view
        // is missing. For example, with a 120 px list it moves from 0 to 120 px while fading out
        // over 300 ms.
        val translationYExit = ObjectAnimator.ofFloat(panelView, "translationY", 0f,
                optionListView?.height?.toFloat() ?: panelView.height.toFloat())

        animatorSet.playTogether(alphaExit, translationYExit)
        animatorSet.addListener(SetHardwareAnimatedViews(panelView))
        animatorSet.duration = 300

        return animatorSet
    }

    override fun createShowAnimator(panelView: View): Animator {

        val animatorSet = AnimatorSet()

        val optionListView = optionListView
        val quickOptionListView = quickOptionListView
        // Each view that exists fades in and rises from one view-height below its place.
        if (optionListView != null && quickOptionListView != null) {

            val alphaEnter1 = ObjectAnimator.ofFloat(optionListView, "alpha", 0f, 1f)
            val alphaEnter2 = ObjectAnimator.ofFloat(quickOptionListView, "alpha", 0f, 1f)

            val translationYEnter1 = ObjectAnimator.ofFloat(optionListView, "translationY",
                    optionListView.height.toFloat(), 0f)
            val translationYEnter2 = ObjectAnimator.ofFloat(quickOptionListView, "translationY",
                    quickOptionListView.height.toFloat(), 0f)

            animatorSet.playTogether(alphaEnter1, alphaEnter2, translationYEnter1, translationYEnter2)
            animatorSet.addListener(SetHardwareAnimatedViews(optionListView, quickOptionListView))

        } else if (optionListView != null) {

            val alphaEnter1 = ObjectAnimator.ofFloat(optionListView, "alpha", 0f, 1f)
            val translationYEnter1 = ObjectAnimator.ofFloat(optionListView, "translationY",
                    optionListView.height.toFloat(), 0f)

            animatorSet.playTogether(alphaEnter1, translationYEnter1)
            animatorSet.addListener(SetHardwareAnimatedViews(optionListView))

        } else if (quickOptionListView != null) {

            val alphaEnter2 = ObjectAnimator.ofFloat(quickOptionListView, "alpha", 0f, 1f)
            val translationYEnter2 = ObjectAnimator.ofFloat(quickOptionListView, "translationY",
                    quickOptionListView.height.toFloat(), 0f)

            animatorSet.playTogether(alphaEnter2, translationYEnter2)
            animatorSet.addListener(SetHardwareAnimatedViews(quickOptionListView))

        }



        // This duration is set even when neither view exists, in which case the set has no
        // children.
        animatorSet.duration = 300

        return animatorSet
    }

    override fun onAttached(context: Context, panelView: View) {
        super.onAttached(context, panelView)

        // optionList must be assigned before the adapter below binds it through z0.
        optionList = uiConfigTextDesign.k0()
        optionListView = panelView.findViewById(ly.img.android.pesdk.ui.R.id.q)
        quickOptionListView = panelView.findViewById(R.id.e)

        optionListAdapter = DataSourceListAdapter().apply {
            z0(optionList)
            B0(OptionItemClickListener())
        }

        // The safe cast yields null when p0() is not a text-design layer. refreshColorOption then
        // returns early.
        textDesignSettings = layerListSettings.p0() as? ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings

        // This first call can only affect a colorOption left over from an earlier attach, because
        // the scan for id 6 comes later.
        refreshColorOption()


        // quickOptionList and its adapter are built only when the quick view exists.
        quickOptionListView?.let { quickOptionListView ->
            quickOptionList = createQuickOptionList()

            quickOptionAdapter = DataSourceListAdapter().apply {
                z0(quickOptionList)
                B0(OptionItemClickListener())
            }
            quickOptionListView.adapter = quickOptionAdapter

            // Each invert item is set from D2(), or false when there is no text-design layer.
            quickOptionList.forEach {
                if (it is ly.img.android.pesdk.ui.panels.item.TextDesignInvertOption) {
                    it.r(textDesignSettings?.D2() ?: false)
                }
            }
        }

        optionListView?.adapter = optionListAdapter
        optionList.forEach {
            if (it.n() == 6) {
                colorOption = it as? TextDesignColorOptionItem
            }
        }
        // This second call applies the color from l2() to the colorOption just found.
        refreshColorOption()
    }

    /**
     * Subclasses can override this to supply a different quick option list.
     */
    protected open fun createQuickOptionList(): ArrayList<OptionItem> {
        return uiConfigTextDesign.l0()
    }

    override fun onDetached() {
    }

    private fun findTextDesignSettings(): ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings? {
        return layerListSettings.p0() as? ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings?
    }

    /**
     * If p0() is not a text-design layer, nothing is passed to j0 and no local state is saved.
     */
    open fun applyTextDesignSettings() {
        findTextDesignSettings()?.let {
            layerListSettings.j0(it)
            saveLocalState()
        }
    }


    fun updateVisibility(menuState: ly.img.android.pesdk.ui.model.state.UiStateMenu) {
        // The check is by identity: the quick list shows only while J() is this very panel.
        // INVISIBLE keeps its layout space.
        quickOptionListView?.visibility = if (menuState.J() === this) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Ids 4 and 3 are the ones the click listener routes to redo and undo. This relies on
     * quickOptionList having been assigned in onAttached, which happens only when the quick view
     * exists.
     */
    fun updateUndoRedoToggles(historyState: ly.img.android.pesdk.backend.model.state.HistoryState) {
        quickOptionList.forEach {
            if (it is ly.img.android.pesdk.ui.panels.item.ToggleOption) {
                when (it.n()) {
                    4 -> it.p(historyState.n0(1))
                    3 -> it.p(historyState.o0(1))
                }
                quickOptionAdapter?.r0(it)
            }
        }
    }

    fun updateLayerToggles() {
        quickOptionList.forEach {
            if (it is ly.img.android.pesdk.ui.panels.item.ToggleOption) {
                when (it.n()) {
                    // The toggle with id 1 gets the negation of r0 applied to the current p0()
                    // value.
                    1 -> it.p(!layerListSettings.r0(layerListSettings.p0()))
                }

                quickOptionAdapter?.r0(it)
            }
        }
    }

    /**
     * saveEndState runs only after v0 has received a text-design layer.
     */
    fun finishSettingsChange() {
        findTextDesignSettings()?.let {
            layerListSettings.v0(it)
            saveEndState()
        }
    }

    fun toggleInvert(optionItem: ly.img.android.pesdk.ui.panels.item.TextDesignInvertOption) {
        // The layer's D2 value is flipped through H2. For example, if D2 is true, then H2(false)
        // is called and the item gets r(false). With no cached settings, nothing is flipped and
        // the item is set to false.
        textDesignSettings?.H2(!(textDesignSettings?.D2() ?: false))
        optionItem.r(textDesignSettings?.D2() ?: false)
        quickOptionAdapter?.r0(optionItem)
    }

    fun refreshColorOption() {
        // Both the cached settings and colorOption must be non-null for the color from l2() to be
        // applied.
        val textDesignSettings = textDesignSettings ?: return
        colorOption?.let {
            it.o(textDesignSettings.l2())
            optionListAdapter?.r0(it)
        }
    }

    fun commitAndOpenMenu() {
        // Does nothing when the panel is not attached. Otherwise the end state is saved before
        // switching tools.
        if (isAttached()) {
            saveEndState()
            openTextDesignTool()
        }
    }

    fun openTextDesignMenu() {
        uiStateMenu.c0("imgly_tool_text_design")
    }

    fun applySettings() {
        applyTextDesignSettings()
    }

    /**
     * Local state is saved before e0 switches to the color tool. The same order is used for the
     * duration and layout tools below.
     */
    protected open fun openColorTool() {
        saveLocalState()
        uiStateMenu.e0("imgly_tool_text_design_color")
    }

    protected open fun openDurationTool() {
        saveLocalState()
        uiStateMenu.e0("imgly_tool_sprite_duration")
    }

    protected open fun openLayoutTool() {
        saveLocalState()
        uiStateMenu.e0("imgly_tool_text_design_layout")
    }

    protected fun openTextDesignTool() {
        uiStateMenu.e0("imgly_tool_text_design")
    }

    fun onMenuStateChanged(menuState: ly.img.android.pesdk.ui.model.state.UiStateMenu) {
        // The comparison is against this panel's runtime class, so a subclass matches itself
        // rather than this base class.
        if (menuState.H().a == this::class.java) {
            saveLocalState()
        }
    }

    companion object {
        private val layoutResId = R.layout.c
    }

    inner class OptionItemClickListener : DataSourceListAdapter.OnItemClickListener<OptionItem> {
        override fun onItemClick(entity: OptionItem?) {
            // Dispatch by the id of the clicked option
            when (entity?.n()) {
                4 -> redoLocalState()
                3 -> undoLocalState()
                1 -> applySettings()
                2 -> finishSettingsChange()
                5 -> openTextDesignMenu()
                // The cast is unchecked, so the item with id 0 must be a TextDesignInvertOption,
                // or a ClassCastException is thrown. A null entity or an id not listed here falls
                // through with no effect.
                0 -> toggleInvert(entity as TextDesignInvertOption)
                6 -> {
                    openColorTool()
                }
                7 -> {
                    openLayoutTool()
                }
                8 -> {
                    openDurationTool()
                }
            }
        }
    }
}
