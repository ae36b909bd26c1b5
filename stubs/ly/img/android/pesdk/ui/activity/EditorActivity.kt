// Stand-in for the photo-editor SDK's editor activity: it shows the editor's preview (a renderer
// stand-in, so the image is not drawn), the panel of the current tool (the main menu on the ground)
// with a cancel and a done button, loads the source and
// hands back an EditorSDKResult. With no renderer there is nothing to export, so "done" returns
// the source image unchanged.
package ly.img.android.pesdk.ui.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.manager.EventListenerInterface
import ly.img.android.pesdk.backend.views.EditorPreview
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.AbstractToolPanel

/**
 * The editor screen: the preview of the image and the buttons that end the editor.
 */
open class EditorActivity : ImgLyActivity() {

    /** Whether the editor has ended with a result. */
    private var resultSet = false

    /** Holds the view of the current tool's panel. */
    private lateinit var toolContainer: FrameLayout

    /** Shows the new top panel when the tool stack changes. */
    private val toolStackListener = EventListenerInterface { event ->
        if (event == UiStateMenu.Event.TOOL_STACK_CHANGED) showCurrentPanel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStateHandler(savedInstanceState)

        val menuState = stateHandler.getStateModel(UiStateMenu::class.java)
        val buttons = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(Button(context).apply {
                text = context.getString(android.R.string.cancel)
                // In a tool, cancel and done leave it; on the ground they end the editor.
                setOnClickListener { if (menuState.isOnGroundLevel()) menuState.onCloseClicked() else menuState.onCancelClicked() }
            })
            addView(Button(context).apply {
                text = context.getString(android.R.string.ok)
                setOnClickListener { if (menuState.isOnGroundLevel()) menuState.onSaveClicked() else menuState.onAcceptClicked() }
            })
        }
        toolContainer = FrameLayout(this)
        setContentView(FrameLayout(this).apply {
            addView(EditorPreview(this@EditorActivity), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(toolContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
            addView(buttons, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        })

        menuState.addEventListener(toolStackListener)
        showCurrentPanel()
        stateHandler.addEventListener(this)
        val loadState = stateHandler.getStateModel(LoadState::class.java)
        if (!loadState.hasSource()) {
            loadState.loadSource()
        }
    }

    /** The views of the attached panels. */
    private val panelViews = HashMap<AbstractToolPanel, View>()

    /** Shows the panel on top of the tool stack (attached to the tool container if it isn't yet); the panels below are hidden. */
    private fun showCurrentPanel() {
        val panel = stateHandler.getStateModel(UiStateMenu::class.java).getCurrentToolPanel()
        panelViews.keys.retainAll { it.isAttached() }
        if (!panel.isAttached()) panelViews[panel] = panel.attach(toolContainer)
        panelViews.forEach { (shown, view) -> view.visibility = if (shown === panel) View.VISIBLE else View.GONE }
    }

    override fun onDestroy() {
        stateHandler.getStateModel(UiStateMenu::class.java).removeEventListener(toolStackListener)
        stateHandler.removeEventListener(this)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        stateHandler.getStateModel(UiStateMenu::class.java).onCloseClicked()
    }

    private val sourceUri: Uri?
        get() = stateHandler.getStateModel(LoadSettings::class.java).source

    /** Ends the editor with the result of the given status. */
    private fun finishWithResult(status: EditorSDKResult.Status, resultUri: Uri?) {
        if (resultSet) return
        resultSet = true
        val result = EditorSDKResult.Builder(status)
            .setProduct(stateHandler.product)
            .setSourceUri(sourceUri)
            .setResultUri(resultUri)
            .setSettingsList(stateHandler.toSettingsList())
            .build()
        setResult(if (status == EditorSDKResult.Status.EXPORT_DONE) Activity.RESULT_OK else Activity.RESULT_CANCELED, result.intent)
        finish()
    }

    /** Save was clicked: the export (the unchanged source) is done. */
    open fun onSaveRequested() {
        runOnUiThread { finishWithResult(EditorSDKResult.Status.EXPORT_DONE, sourceUri) }
    }

    open fun onExportStartedInBackground() {}

    open fun onToolOrImageRectChanged() {}

    open fun onLoadReady() {}

    /** The source can't be loaded: the editor ends. */
    open fun onSourceInvalid() {
        finishWithResult(EditorSDKResult.Status.CANCELED, null)
    }

    open fun onOrientationModeChanged() {}

    /** Accept in a tool: the tool is left with its changes. */
    open fun onAccept() {
        stateHandler.getStateModel(UiStateMenu::class.java).leaveTool(false)
    }

    /** Cancel in a tool: the tool is left and its changes reverted. */
    open fun onCancel() {
        stateHandler.getStateModel(UiStateMenu::class.java).leaveTool(true)
    }

    /** Close: the editor ends without a result image. */
    open fun onClose() {
        finishWithResult(EditorSDKResult.Status.CANCELED, null)
    }

    open fun onGroundEntered(layerListSettings: LayerListSettings) {
        layerListSettings.setSelectedLayer(null)
    }
}
