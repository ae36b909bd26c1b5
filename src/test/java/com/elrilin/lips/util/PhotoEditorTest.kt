package com.elrilin.lips.util

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ly.img.android.pesdk.backend.model.state.BrushSettings
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.views.EditorPreview
import ly.img.android.pesdk.ui.activity.PhotoEditorActivity
import ly.img.android.pesdk.ui.activity.PhotoEditorActivityResultContract
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.OptionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.FakeMediaProvider

/**
 * openPhotoEditor starts the photo editor for a result, and what the editor hands back when it is
 * saved is read as PhotoEditorActivityResultContract reads it; the editor shows its main menu's
 * tools, and a tool opened from it is left with done. Opened as post creation opens it, the brush,
 * sticker and text tools show their own panels, an added text's options open their panels, a second
 * text stands beside the first, and the main menu's undo and redo take the texts back one at a time
 * and bring them back. Deleting a sticker from its options takes it off the image and brings the
 * menu back to the main menu, the filter tool, opened on no filter, hides its intensity slider, and a
 * brush stroke that a second finger turns into a zoom is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoEditorTest {

    @Test
    fun openPhotoEditor_startsTheEditorWhoseSavedResultReadsBack() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File(caller.cacheDir, "photo.jpg")
        FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val image = Uri.fromFile(file)

        openPhotoEditor(caller, image, emptyList(), false, 21)

        val started = shadowOf(caller).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(21, started.requestCode)
        assertEquals(PhotoEditorActivity::class.java.name, started.intent.component?.className)

        val editor = Robolectric.buildActivity(PhotoEditorActivity::class.java, started.intent).setup().get()
        val root = editor.window.decorView
        // The main menu lists the tools openPhotoEditor sets; the user opens the crop tool, accepts, and saves.
        layOut(root)
        assertEquals(true, texts(root).containsAll(listOf("Transform", "Filter", "Sticker", "Text", "Brush")))
        val menu = StateHandler.fromContext(editor).getStateModel(UiStateMenu::class.java)
        tap(root, "Transform")
        assertEquals("imgly_tool_transform", menu.currentPanelData.id)
        editor.findViewById<View>(ly.img.android.pesdk.ui.transform.R.id.rotate_button)!!.performClick()
        tap(root, editor.getString(android.R.string.ok))
        assertEquals(true, menu.isOnGroundLevel())
        tap(root, editor.getString(android.R.string.ok))

        val shadow = shadowOf(editor)
        assertEquals(true, editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The edited image is a new file, which the caller reads as PhotoEditorActivityResultContract does.
        val result = PhotoEditorActivityResultContract().parseResult(shadow.resultCode, shadow.resultIntent)
        assertEquals(image, result.sourceUri)
        assertNotEquals(image, result.resultUri)
        // The licence stand-in refuses the transform tool, so the turn is ignored and the image keeps its shape.
        val edited = FileInputStream(result.resultUri!!.path).use { BitmapFactory.decodeStream(it) }
        assertEquals(listOf(40, 30), listOf(edited.width, edited.height))
    }

    @Test
    fun editorFromPostCreation_opensBrushStickerAndTextWithTheirOwnViews() {
        val editor = openEditorAsPostCreationDoes()
        val root = editor.window.decorView
        val menu = StateHandler.fromContext(editor).getStateModel(UiStateMenu::class.java)
        val ok = editor.getString(android.R.string.ok)
        // Brush shows its options list.
        tap(root, "Brush")
        assertEquals(true, shownList(root, ly.img.android.pesdk.ui.R.id.q).childCount > 0)
        tap(root, ok)
        // Sticker lists its items; the first picks a gallery picture as a sticker, which is laid on
        // the image and selected, so that the sticker's options open (the refusing licence drops
        // the layer's picture, so only the options that need none are listed).
        addGalleryPictureSticker(editor, menu)
        assertEquals(true, shownList(root, ly.img.android.pesdk.ui.sticker.R.id.quickOptionList).childCount > 0)
        tap(root, ok)
        // Text shows its text field.
        tap(root, "Text")
        assertEquals(true, editor.findViewById<EditText>(ly.img.android.pesdk.ui.text.R.id.text_input)!!.isShown)
    }

    @Test
    fun textFromPostCreation_listsItsOptionsAndOneOpensTheTextColour() {
        val editor = openEditorAsPostCreationDoes()
        val root = editor.window.decorView
        val menu = StateHandler.fromContext(editor).getStateModel(UiStateMenu::class.java)
        // A typed and accepted text is selected, so that its options open.
        tap(root, "Text")
        editor.findViewById<EditText>(ly.img.android.pesdk.ui.text.R.id.text_input)!!.setText("Hello")
        tap(root, editor.getString(android.R.string.ok))
        assertEquals("imgly_tool_text_options", menu.currentPanelData.id)
        assertEquals(listOf("Size", "Colour", "Background", "Align"), texts(shownList(root, ly.img.android.pesdk.ui.R.id.optionList)))
        tap(root, "Colour")
        assertEquals("imgly_tool_text_foreground_color", menu.currentPanelData.id)
    }

    @Test
    fun textFromPostCreation_isTakenBackByTheMenusUndoAndBroughtBackByItsRedo() {
        val editor = openEditorAsPostCreationDoes()
        val root = editor.window.decorView
        val layers = StateHandler.fromContext(editor).getSettingsModel(LayerListSettings::class.java) as LayerListSettings
        val textLayers = { layers.layerSettingsList.count { it is TextLayerSettings } }
        val layerTexts = { layers.layerSettingsList.mapNotNull { (it as? TextLayerSettings)?.stickerConfig?.text } }
        tap(root, "Text")
        editor.findViewById<EditText>(ly.img.android.pesdk.ui.text.R.id.text_input)!!.setText("Hello")
        tap(root, editor.getString(android.R.string.ok))
        tap(root, editor.getString(android.R.string.ok))
        assertEquals(1, textLayers())
        // A second text by finger stands beside the first.
        finger(root, find(root, "Text")!!)
        editor.findViewById<EditText>(ly.img.android.pesdk.ui.text.R.id.text_input)!!.setText("World")
        finger(root, find(root, editor.getString(android.R.string.ok))!!)
        finger(root, find(root, editor.getString(android.R.string.ok))!!)
        assertEquals(listOf("Hello", "World"), layerTexts())
        // A finger on the main menu's undo (option 0) takes the last text back, on its redo (option 1) brings it back.
        val quick = shownList(root, ly.img.android.pesdk.ui.R.id.s) as RecyclerView
        finger(root, option(quick, 0))
        assertEquals(listOf("Hello"), layerTexts())
        finger(root, option(quick, 0))
        assertEquals(0, textLayers())
        finger(root, option(quick, 1))
        assertEquals(1, textLayers())
    }

    @Test
    fun stickerFromPostCreation_deletedInItsOptions_bringsTheMenuBackToTheGround() {
        val editor = openEditorAsPostCreationDoes()
        val root = editor.window.decorView
        val menu = StateHandler.fromContext(editor).getStateModel(UiStateMenu::class.java)
        // A gallery picture laid on the image as a sticker is selected, so that the sticker's options open.
        addGalleryPictureSticker(editor, menu)
        val layers = (StateHandler.fromContext(editor).getSettingsModel(LayerListSettings::class.java) as LayerListSettings).layerSettingsList
        val layerCount = layers.size
        // The options' delete (option 7) takes the sticker away and the menu back to its main menu.
        option(shownList(root, ly.img.android.pesdk.ui.sticker.R.id.quickOptionList) as RecyclerView, 7).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(layerCount - 1, layers.size)
        assertEquals(true, menu.isOnGroundLevel())
        layOut(root)
        assertEquals(true, texts(root).containsAll(listOf("Transform", "Filter", "Sticker", "Text", "Brush")))
    }

    @Test
    fun filterFromPostCreation_hidesTheIntensitySliderOfAFilterWithoutIntensity() {
        val editor = openEditorAsPostCreationDoes()
        val root = editor.window.decorView
        // Filter opens on no filter, which has no intensity, so once the panel is in, its slider is hidden.
        tap(root, "Filter")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(false, editor.findViewById<View>(ly.img.android.pesdk.ui.filter.R.id.seek_slider)!!.isShown)
    }

    @Test
    fun brushFromPostCreation_dropsTheStrokeThatASecondFingerTurnsIntoAZoom() {
        val editor = openEditorAsPostCreationDoes()
        val root = editor.window.decorView
        tap(root, "Brush")
        // One finger starts a stroke on the image, a second joins it to zoom, and both lift.
        val ground = views(root).first { it is EditorPreview }
        val at = IntArray(2).also { ground.getLocationInWindow(it) }
        val props = Array(2) { i -> MotionEvent.PointerProperties().apply { id = i } }
        val coords = Array(2) { i -> MotionEvent.PointerCoords().apply { x = at[0] + ground.width / (3f - i); y = at[1] + ground.height / 2f } }
        val time = SystemClock.uptimeMillis()
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        for ((action, fingers) in listOf(MotionEvent.ACTION_DOWN to 1, MotionEvent.ACTION_MOVE to 1, MotionEvent.ACTION_POINTER_DOWN or second to 2,
                MotionEvent.ACTION_MOVE to 2, MotionEvent.ACTION_POINTER_UP or second to 2, MotionEvent.ACTION_UP to 1)) {
            coords[0].x += 30f
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, fingers, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val brush = StateHandler.fromContext(editor).getSettingsModel(BrushSettings::class.java) as BrushSettings
        assertEquals(0, brush.painting.chunks.size)
    }

    /** Starts the editor on a photo as PostCreateActivity.openEditor does: no sticker sets. */
    private fun openEditorAsPostCreationDoes(): Activity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File(caller.cacheDir, "photo.jpg")
        FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        openPhotoEditor(caller, Uri.fromFile(file), emptyList(), false, 21)
        val started = shadowOf(caller).nextStartedActivityForResult
        return Robolectric.buildActivity(PhotoEditorActivity::class.java, started.intent).setup().get()
    }

    /**
     * Picks a gallery picture from the sticker tool's first item; it is laid on the image and
     * selected, so that the sticker's options open.
     */
    private fun addGalleryPictureSticker(editor: Activity, menu: UiStateMenu) {
        tap(editor.window.decorView, "Sticker")
        shownList(editor.window.decorView, ly.img.android.pesdk.ui.R.id.q).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(galleryPicture(editor)))
        for (i in 0 until 500) {
            if (menu.currentPanelData.id == "imgly_tool_sticker_options") break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("imgly_tool_sticker_options", menu.currentPanelData.id)
    }

    /** The row of the given option id in a shown option list. */
    private fun option(list: RecyclerView, id: Int): View =
        (0 until list.childCount).map(list::getChildAt).first { ((list.adapter as DataSourceListAdapter).getData()[list.getChildAdapterPosition(it)] as OptionItem).id == id }

    /** A picture as the gallery hands it back: a MediaStore row with the picture's bytes. */
    private fun galleryPicture(context: Context): Uri {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val values = ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, "sticker.png"); put(MediaStore.MediaColumns.MIME_TYPE, "image/png") }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        context.contentResolver.openOutputStream(uri)!!.use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }

    /** The list of the given id that the open panel shows, laid out. */
    private fun shownList(root: View, id: Int): ViewGroup {
        layOut(root)
        return views(root).first { it.id == id && it.isShown } as ViewGroup
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun layOut(root: View) {
        shadowOf(Looper.getMainLooper()).idle()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** A finger's tap at the view's centre, in the editor's window. */
    private fun finger(root: View, view: View) {
        layOut(root)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(root: View, text: String) {
        layOut(root)
        val view = find(root, text)
        assertNotNull(text, view)
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
