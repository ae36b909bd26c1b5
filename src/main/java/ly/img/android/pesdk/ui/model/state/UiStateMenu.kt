/*
 * Keeps the editor's stack of open tool panels and tells listeners when it changes, with names
 * from the nested Event object. The bottom entry is the ground level: attach creates it from
 * toolId, or from the main menu id when toolId is null. selectTool and selectToolById replace
 * everything above the ground, pushTool and pushToolById stack one tool on top, leaveTool pops one
 * tool, and popToGround pops all of them. All stack access goes through the lateinit toolStack, so
 * attach must run before any other stack member is used.
 */
package ly.img.android.pesdk.ui.model.state

import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.ProgressState
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.data.PanelData
import ly.img.android.pesdk.ui.panels.AbstractToolPanel

class UiStateMenu : ImglyState() {
    companion object

    @ImglyEvents
    object Event {
        const val ACCEPT_CLICKED = "UiStateMenu.ACCEPT_CLICKED"
        const val CANCEL_CLICKED = "UiStateMenu.CANCEL_CLICKED"

        const val SAVE_CLICKED = "UiStateMenu.SAVE_CLICKED"
        const val CLOSE_CLICKED = "UiStateMenu.CLOSE_CLICKED"

        const val CANCEL_AND_LEAVE = "UiStateMenu.CANCEL_AND_LEAVE"
        const val ACCEPT_AND_LEAVE = "UiStateMenu.ACCEPT_AND_LEAVE"
        const val LEAVE_AND_REVERT_TOOL = "UiStateMenu.LEAVE_AND_REVERT_TOOL"
        const val LEAVE_TOOL = "UiStateMenu.LEAVE_TOOL"
        const val ENTER_TOOL = "UiStateMenu.ENTER_TOOL"
        const val ENTER_GROUND = "UiStateMenu.ENTER_GROUND"
        const val REFRESH_PANEL = "UiStateMenu.REFRESH_PANEL"
        const val TOOL_STACK_CHANGED = "UiStateMenu.TOOL_STACK_CHANGED"

    }

    /**
     * Chooses the ground panel when attach runs, so setting it later does not change the stack
     * that already exists.
     */
    var toolId: String? = null

    /**
     * Is true only while popToGround is running, so calls to popToGround from listeners during
     * that time return without changing anything.
     */
    private var isCollapsing: Boolean = false
    private val progressState: ProgressState
            by lazy { getStateModel(ProgressState::class.java) }

    /**
     * Pairs a panel's description with the live panel created from it, and is one entry of the
     * stack.
     */
    class StackData(
        @JvmField val panelData: PanelData,
        @JvmField val toolPanel: AbstractToolPanel
    )

    override fun attach(stateHandler: StateHandler) {
        super.attach(stateHandler)

        getObservableByName("ly.img.android.pesdk.ui.model.state.UiConfigMainMenu")

        toolStack = ToolStack(stateHandler)
        /**
         * Seeds the stack with exactly one ground entry before the first events fire, so listeners
         * always see at least one entry.
         */
        toolStack.addPanel(UiState.findPanelById(getToolIdOrDefault())!!)

        notifyChanged(Event.TOOL_STACK_CHANGED)
        notifyChanged(Event.ENTER_TOOL)

    }

    lateinit var toolStack: ToolStack
        private set

    /**
     * The top of the stack is the last element, and reading it on an empty stack throws.
     */
    val currentPanelData: PanelData
        get() = toolStack[toolStack.size - 1].panelData

    val currentStackData: StackData
        get() = toolStack[toolStack.size - 1]

    fun getCurrentToolPanel(): AbstractToolPanel =
        toolStack[toolStack.size - 1].toolPanel

    fun getToolIdOrDefault(): String =
        toolId ?: "imgly_tool_mainmenu"

    /**
     * Returns the entry directly below the given panel. If the panel is at index 0, or not in the
     * stack (indexOfFirst gives -1, then -2), getOrNull returns null.
     */
    fun getStackDataBefore(toolPanel: AbstractToolPanel): StackData? {
        return toolStack.getOrNull(toolStack.indexOfFirst { it.toolPanel == toolPanel } - 1)
    }

    /**
     * Pops only the top tool and never the ground entry. The panel can veto this through
     * canDetach, in which case the stack stays unchanged and onDetachPrevented is called instead.
     */
    fun leaveTool(revert: Boolean) {
        if (toolStack.size > 1) {
            currentStackData.also { stackData ->
                if (stackData.toolPanel.canDetach()) {
                    // Fired while the leaving panel is still the top entry, before it is removed.
                    notifyChanged(if (revert) Event.CANCEL_AND_LEAVE else Event.ACCEPT_AND_LEAVE)
                    toolStack.remove(stackData)

                    stackData.toolPanel.detach(revert)
                    // Runs between detach and onDetach, and only when leaving with revert.
                    if (revert) stackData.toolPanel.revertChanges()
                    stackData.toolPanel.onDetach()

                    notifyChanged(Event.TOOL_STACK_CHANGED)

                    notifyChanged(
                        if (revert) Event.LEAVE_AND_REVERT_TOOL else Event.LEAVE_TOOL
                    )
                    // Stack [main, text] becomes [main], so the ground was reached again.
                    if (toolStack.size == 1) {
                        notifyChanged(Event.ENTER_GROUND)
                    }
                } else {
                    stackData.toolPanel.onDetachPrevented(revert)
                }
            }
        }
    }

    /**
     * With a single entry, leaveTool does nothing.
     */
    fun isOnGroundLevel() = toolStack.size <= 1

    class ToolStack(private val stateHandler: StateHandler) : ArrayList<StackData>() {
        /**
         * If createPanel returns null, nothing is pushed and false is returned; otherwise the
         * result of ArrayList.add is returned.
         */
        fun addPanel(panelData: PanelData) =
            panelData.createPanel(stateHandler)?.let { toolPanel ->
                super.add(StackData(panelData, toolPanel))
            } ?: false
    }

    fun onAcceptClicked() {
        notifyChanged(Event.ACCEPT_CLICKED)
    }

    fun onCancelClicked() {
        notifyChanged(Event.CANCEL_CLICKED)
    }

    fun onCloseClicked() {
        // Ignored while an export is in progress; onSaveClicked below works the same way.
        if (!progressState.isExporting) {
            notifyChanged(Event.CLOSE_CLICKED)
        }
    }

    fun onSaveClicked() {
        if (!progressState.isExporting) {
            notifyChanged(Event.SAVE_CLICKED)
        }
    }

    /**
     * If the selected layer has a null layerName, nothing happens. If no layer is selected, the
     * stack drops back to the ground.
     */
    fun selectToolForLayer(listSettings: LayerListSettings) {
        val layer = listSettings.getSelectedLayer()
        if (layer != null) {
            layer.layerName?.also(::selectToolById)
        } else {
            popToGround()
        }
    }

    fun popToGround() {
        var hasOnePopped = false
        if (toolStack.size > 1 && isCollapsing.not()) {
            isCollapsing = true
            // Walks from the top down to index 1 and detaches each panel without revert, keeping
            // the ground at index 0.
            for (i in (toolStack.size - 1) downTo 1) {
                toolStack.removeAt(i).toolPanel.detach(false)
                hasOnePopped = true
            }
            notifyChanged(Event.TOOL_STACK_CHANGED)
            notifyChanged(if (hasOnePopped) Event.LEAVE_TOOL else Event.ENTER_TOOL)
            notifyChanged(Event.ENTER_GROUND)
            isCollapsing = false
        }
    }

    fun selectToolById(toolId: String) {
        // An id that UiState cannot resolve sends the stack back to the ground.
        UiState.findPanelById(toolId)?.also(::selectTool) ?: popToGround()
    }

    /**
     * Example: selecting the sticker tool on [main, text, color] gives [main, sticker]. If newTool
     * already sits on top, the stack is kept and only that panel is refreshed.
     */
    fun selectTool(newTool: PanelData) {
        val stackData = currentStackData
        if (stackData.panelData != newTool) {
            var hasOnePopped = false
            for (i in (toolStack.size - 1) downTo 1) {
                toolStack.removeAt(i).toolPanel.detach(false)
                hasOnePopped = true
            }
            toolStack.addPanel(newTool)
            notifyChanged(Event.TOOL_STACK_CHANGED)
            notifyChanged(if (hasOnePopped) Event.LEAVE_TOOL else Event.ENTER_TOOL)
        } else {
            stackData.toolPanel.refresh()
        }
    }

    fun pushToolById(toolId: String) {
        UiState.findPanelById(toolId)?.also(::pushTool) ?: popToGround()
    }

    fun pushTool(newTool: PanelData) {
        // Only the top entry is compared, so a tool already deeper in the stack is pushed again.
        if (newTool != currentStackData.panelData) {
            toolStack.addPanel(newTool)
            notifyChanged(Event.TOOL_STACK_CHANGED)
            notifyChanged(Event.ENTER_TOOL)
        } else {
            notifyChanged(Event.REFRESH_PANEL)
        }
    }

}
