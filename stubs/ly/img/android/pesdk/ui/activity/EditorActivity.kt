// Stand-in for the photo-editor SDK's editor activity: in the theme UiConfigTheme names, it shows the
// editor's preview (a renderer stand-in, so the image is not drawn), the panel of the current tool (the
// main menu on the ground) with a row of a cancel and a done button under it, loads the source and
// hands back an EditorSDKResult. "Done" does the renderer's plain work on a Bitmap: the source,
// turned and flipped, with the unlicensed watermark, saved as a new JPEG.
package ly.img.android.pesdk.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.EventListenerInterface
import ly.img.android.pesdk.backend.views.EditorPreview
import ly.img.android.pesdk.ui.model.state.UiConfigTheme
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
        // The editor's views take the theme that UiConfigTheme names.
        val theme = stateHandler.getStateModel(UiConfigTheme::class.java).getThemeResId()
        if (theme != 0) setTheme(theme)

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
        // The panel lies at the bottom of the preview, with the buttons in a row of their own under it.
        val bottom = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // A panel taller than the screen gives way, so the buttons stay on screen.
            addView(toolContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        }
        setContentView(FrameLayout(this).apply {
            addView(EditorPreview(this@EditorActivity), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(bottom, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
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

    /** Save was clicked: the image is exported and handed back (the source, if it can't be read). */
    open fun onSaveRequested() {
        val resultUri = exportImage() ?: sourceUri
        runOnUiThread { finishWithResult(EditorSDKResult.Status.EXPORT_DONE, resultUri) }
    }

    /**
     * Draws the source turned and flipped as the transform settings say into a new JPEG in the cache,
     * with the unlicensed watermark while the product has no licence; null when the source can't be read.
     */
    private fun exportImage(): Uri? {
        val source = sourceUri ?: return null
        val bitmap = try {
            contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        } ?: return null
        val transform = stateHandler.getStateModel(TransformSettings::class.java)
        val matrix = Matrix().apply {
            if (transform.isHorizontalFlipped()) postScale(-1f, 1f)
            postRotate(transform.getOrientationRotation().toFloat())
        }
        val image = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            .copy(Bitmap.Config.ARGB_8888, true)
        if (stateHandler.product.f()) {
            PESDK.a(image, RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()), 0f, 0f)
        }
        val quality = (stateHandler.getSettingsModel(PhotoEditorSaveSettings::class.java) as PhotoEditorSaveSettings).jpegQuality
        val file = File(cacheDir, "imgly_export_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return Uri.fromFile(file)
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
