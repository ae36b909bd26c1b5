package com.elrilin.lips.util

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.elrilin.lips.data.model.PhotoEditorStickerSet
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.activity.PhotoEditorActivity
import ly.img.android.pesdk.ui.activity.PhotoEditorActivityResultContract
import ly.img.android.pesdk.ui.model.state.UiStateMenu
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

/**
 * openPhotoEditor starts the photo editor for a result, and what the editor hands back when it is
 * saved is read as PhotoEditorActivityResultContract reads it; the editor shows its main menu's
 * tools, and a tool opened from it is left with done. The brush, sticker and text tools open with
 * their own panels.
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
    fun brush_opensWithItsOptionsWhoseColourListShowsEachColour() {
        val editor = openEditor(emptyList())
        val root = editor.window.decorView
        val menu = StateHandler.fromContext(editor).getStateModel(UiStateMenu::class.java)
        tap(root, "Brush")
        assertEquals("imgly_tool_brush", menu.currentPanelData.id)
        // The brush's colour option opens its colour list, where each colour shows as its colour.
        tap(root, "Colour")
        assertEquals("imgly_tool_brush_color", menu.currentPanelData.id)
        layOut(root)
        val brandPink = editor.getColor(com.elrilin.lips.R.color.I)
        val shown = views(root).filter { it.id == ly.img.android.pesdk.ui.R.id.colorView && it.isShown }
        assertEquals(true, shown.any { (it.background as? ColorDrawable)?.color == brandPink })
    }

    @Test
    fun sticker_listsTheStickersAndATapAddsAStickerLayer() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val art = File(caller.cacheDir, "sticker.png")
        FileOutputStream(art).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val url = Uri.fromFile(art).toString()
        val editor = openEditor(listOf(PhotoEditorStickerSet(1, "Hearts", url, listOf(PhotoEditorStickerSet.Sticker(11, url)))))
        val root = editor.window.decorView
        val menu = StateHandler.fromContext(editor).getStateModel(UiStateMenu::class.java)
        tap(root, "Sticker")
        assertEquals("imgly_tool_sticker_selection", menu.currentPanelData.id)
        // The set's sticker shows its picture; a tap on it adds a sticker layer and selects it (the
        // refusing licence leaves the layer without its picture).
        layOut(root)
        val sticker = views(root).first { it.id == ly.img.android.pesdk.ui.R.id.image && it.isShown && (it as ImageView).drawable != null }
        (sticker.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val layers = StateHandler.fromContext(editor).getStateModel(LayerListSettings::class.java)
        assertEquals(true, layers.getSelectedLayer() is ImageStickerLayerSettings)
    }

    @Test
    fun text_typedTextReadsOnTheEditorsStage() {
        val editor = openEditor(emptyList())
        val root = editor.window.decorView
        tap(root, "Text")
        val input = editor.findViewById<EditText>(ly.img.android.pesdk.ui.text.R.id.text_input)!!
        input.setText("Hello")
        // The text is drawn light on the editor's dark (#2B2B2B) stage.
        assertEquals(true, ColorUtils.calculateContrast(input.currentTextColor, 0xFF2B2B2B.toInt()) >= 4.5)
    }

    /** Starts the editor as openPhotoEditor does, with the given sticker sets. */
    private fun openEditor(stickerSets: List<PhotoEditorStickerSet>): Activity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File(caller.cacheDir, "photo.jpg")
        FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        openPhotoEditor(caller, Uri.fromFile(file), stickerSets, false, 21)
        val started = shadowOf(caller).nextStartedActivityForResult
        return Robolectric.buildActivity(PhotoEditorActivity::class.java, started.intent).setup().get()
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

    private fun tap(root: View, text: String) {
        layOut(root)
        val view = find(root, text)
        assertNotNull(text, view)
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
