package com.elrilin.lips.util

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
 * tools, and a tool opened from it is left with done.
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
