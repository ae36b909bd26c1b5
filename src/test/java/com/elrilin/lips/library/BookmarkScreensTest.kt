/*
 * Drives the bookmark screens against the test server: each test logs in, launches an activity
 * from its own intent factory, acts on it with tap, type or raw touch events, then waits on
 * server.store for the rows that action should leave. When one screen opens another, the test
 * takes the started intent from shadowOf(screen).nextStartedActivity or from waitForStart and
 * launches it, so the action has to come before that step. Several tests rely on rows the store
 * already holds: folders 1 and 2 of user 1, product 1 being clipped, and folder 3 as the second
 * user's default folder.
 */
package com.elrilin.lips.library

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderCreateSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSourceType
import com.elrilin.lips.presentation.bookmarkfolder.create.FolderCreateActivity
import com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailActivity
import com.elrilin.lips.presentation.bookmarkfolder.registeritem.RegisterItemToFolderActivity
import com.elrilin.lips.presentation.bookmarkfolder.registerpost.RegisterPostToFolderActivity
import com.elrilin.lips.presentation.clipfolder.LibraryActivity
import com.elrilin.lips.presentation.clipfolder.select.productpattern.SelectProductPatternActivity
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.dialog.SelectClipFolderBottomSheetFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.long
import standin.obj
import standin.objects
import standin.str

/**
 * Bookmarks: the library lists the user's folders; a new folder lands on the server; a
 * post picked from the folder's "Add posts" is held in the folder; a folder the user made is
 * deleted from its edit screen; a product's shades are clipped through the pattern picker; folders
 * are sorted and edited, and the server holds the change; the create screen's bar can be read; a
 * post's folder sheet leaves the post in a folder past its first page.
 */
class BookmarkScreensTest : ScreenTest() {

    @Test
    fun libraryShowsMyFolders() {
        logIn()
        // The library is opened with an intent built by hand, giving the user id and a None source
        // type; the cast to Parcelable makes Kotlin pick putExtra's Parcelable overload for the
        // enum.
        val intent = Intent(app, LibraryActivity::class.java).putExtra("user_id", 1L)
            .putExtra("source_type", ClipFolderSourceType.None as Parcelable)
        val screen = launch(LibraryActivity::class.java, intent)
        // Both seeded folder names must show, and they are waited for one after the other.
        waitForText(screen, "気になるリップ")
        waitForText(screen, "ベストコスメ")
    }

    @Test
    fun createdFolderLandsOnTheServer() {
        logIn()
        // needSelectClips = false makes Done the end of the flow; with true, the same Done starts
        // RegisterItemToFolderActivity, which a later test waits for.
        val intent = FolderCreateActivity.createNewIntent(app, needSelectClips = false, sourceType = ClipFolderCreateSourceType.CLIP_FOLDER_INDEX)
        val screen = launch(FolderCreateActivity::class.java, intent)
        type(screen, "Folder name", "夏のリップ")
        tap(screen, "Done")
        // The save does not happen at once, so the store is polled for a row with the typed name
        // before that row is read.
        waitUntil("the folder saved") { server.store.all("clip_folders").any { it.str("name") == "夏のリップ" } }
        // single() also fails if two folders were saved under that name.
        val folder = server.store.all("clip_folders").single { it.str("name") == "夏のリップ" }
        // A new folder belongs to the logged-in user, id 1, and is private, because no privacy
        // control was touched.
        assertEquals(listOf(1L, "private"), listOf(folder.long("user_id"), folder.str("status")))
    }

    /**
     * A fixed 360 by 640 dp xxhdpi screen and NATIVE graphics make draw() paint real pixels into
     * the bitmap that is read below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun folderCreatesTitleAndDoneReadOnItsBar() {
        logIn()
        val create = launch(FolderCreateActivity::class.java, FolderCreateActivity.createNewIntent(app, needSelectClips = false, sourceType = ClipFolderCreateSourceType.CLIP_FOLDER_INDEX))
        type(create, "Folder name", "夏のリップ")
        // The bitmap is exactly the size of the decor view, so window coordinates from semantics
        // nodes index straight into its pixels.
        val screen = Bitmap.createBitmap(create.window.decorView.width, create.window.decorView.height, Bitmap.Config.ARGB_8888)
        create.window.decorView.draw(Canvas(screen))
        // Under each text's bounds, the bar's fill and the text's own pixels: more than one colour.
        for (label in listOf("Create folder", "Done")) {
            // last() is used because more than one node may carry the label, and the last match is
            // taken; boundsInWindow uses the same coordinates as the bitmap.
            val text = nodes(create).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } }.boundsInWindow
            // Every pixel inside the box is read column by column; a box of 100 by 20 px gives
            // 2000 colours.
            val under = (text.left.toInt() until text.right.toInt()).flatMap { x -> (text.top.toInt() until text.bottom.toInt()).map { y -> screen.getPixel(x, y) } }
            // A single distinct colour means the text was drawn in the bar's own colour, or was
            // not drawn at all.
            assertTrue("\"$label\" reads on the bar", under.distinct().size > 1)
        }
    }

    @Test
    fun postAddedFromTheFolderShowsInIt() {
        logIn()
        // Folder 1 already holds one post, which is why the checks below wait for a count of 2.
        val detail = launch(BookmarkFolderDetailActivity::class.java, BookmarkFolderDetailActivity.createIntentWithId(app, 1))
        waitForText(detail, "Add posts")
        tap(detail, "Add posts")
        // Add posts only starts the picker, so the picker is launched from the intent the detail
        // screen started.
        val register = launch(RegisterPostToFolderActivity::class.java, shadowOf(detail).nextStartedActivity)
        waitForText(register, "チェック")
        tap(register, "チェック")
        // The register button's label carries the number of picked posts, so "Register (1)" exists
        // only after the pick above has taken effect.
        tap(register, "Register (1)")
        val folder = server.store.get("clip_folders", 1)
        // The row is fetched once, before the wait, and its items are read again on each check.
        waitUntil("the post saved in the folder") { folder.objects("items").count { it.str("type") == "post" } == 2 }
        // The folder's post count on its screen: the seeded post and the picked one.
        val again = launch(BookmarkFolderDetailActivity::class.java, BookmarkFolderDetailActivity.createIntentWithId(app, 1))
        // zipWithNext pairs each shown text with the one after it, so only the label POST followed
        // directly by "2" passes, not a "2" somewhere else on the screen.
        waitUntil("the detail counts 2 posts; seen ${texts(again)}") { texts(again).zipWithNext().contains("POST" to "2") }
    }

    @Test
    fun newFolderCanBeDeletedFromItsEditScreen() {
        logIn()
        val create = launch(FolderCreateActivity::class.java, FolderCreateActivity.createNewIntent(app, needSelectClips = false, sourceType = ClipFolderCreateSourceType.CLIP_FOLDER_INDEX))
        type(create, "Folder name", "使い切りたい")
        tap(create, "Done")
        waitUntil("the folder saved") { server.store.all("clip_folders").any { it.str("name") == "使い切りたい" } }
        // The screen does not show the new folder's id, so the id is read from the store and the
        // detail screen is opened with it.
        val id = server.store.all("clip_folders").single { it.str("name") == "使い切りたい" }.long("id")
        val detail = launch(BookmarkFolderDetailActivity::class.java, BookmarkFolderDetailActivity.createIntentWithId(app, id))
        waitForText(detail, "使い切りたい")
        tap(detail, "Edit")
        // Edit starts the create screen in edit mode, which is launched from the intent the detail
        // screen started.
        val edit = launch(FolderCreateActivity::class.java, shadowOf(detail).nextStartedActivity)
        tap(edit, "Delete")
        // The confirmation's own Delete.
        tap(edit, "Delete")
        // The check is find == null, so it passes only once the row is gone from the store.
        waitUntil("the folder gone from the server") { server.store.find("clip_folders", id) == null }
    }

    @Test
    fun editedNameAndPrivacyAreHeldByTheServer() {
        logIn()
        // The folder is inserted straight into the store as public, so flipping the control has to
        // turn it private; the wait below reads the row that insert returns.
        val folder = server.store.insert("clip_folders", obj("user_id" to 1, "name" to "旅行コスメ", "description" to "", "status" to "public",
            "code" to "", "display_order" to 2, "items" to emptyList<Any>()))
        val detail = launch(BookmarkFolderDetailActivity::class.java, BookmarkFolderDetailActivity.createIntentWithId(app, folder.long("id")))
        waitForText(detail, "旅行コスメ")
        tap(detail, "Edit")
        val edit = launch(FolderCreateActivity::class.java, shadowOf(detail).nextStartedActivity)
        type(edit, "Folder name", "旅行コスメ 夏")
        // The privacy control has no text to tap by, so it is found as the single node with a
        // toggleable state; single() fails if there are none or several.
        val private = nodes(edit).single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // The node's OnClick action is invoked directly; if the node had no action, !! would throw
        // here.
        private.config[SemanticsActions.OnClick].action!!.invoke()
        tap(edit, "Done")
        // The wait ends only when the new name and the private status are both on the row.
        waitUntil("the edit on the server") { folder.str("name") == "旅行コスメ 夏" && folder.str("status") == "private" }
    }

    @Test
    fun sortedFoldersKeepTheirOrder() {
        logIn()
        val intent = Intent(app, LibraryActivity::class.java).putExtra("user_id", 1L)
            .putExtra("source_type", ClipFolderSourceType.None as Parcelable)
        val screen = launch(LibraryActivity::class.java, intent)
        waitForText(screen, "ベストコスメ")
        tap(screen, "Sort folders")
        // The sort sheet is a dialog; the wait ends once it is showing and the first folder's name
        // appears twice, in the list behind and in the sheet.
        waitUntil("the folders in the sheet") { ShadowDialog.getLatestDialog()?.isShowing == true && texts(screen).count { it == "気になるリップ" } == 2 }
        // A long press on the first folder, then a drag down past the second one.
        val row = nodes(screen).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "気になるリップ" } == true }
        val at = row.boundsInWindow.center
        // The sheet has its own window, separate from the activity's decor view, so touches are
        // sent to the dialog's decor view.
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        // Every event reuses this down time, as the events of a single gesture must.
        val down = SystemClock.uptimeMillis()
        // Each event is followed by 50 ms of main-looper time and a read of the screen's texts, so
        // the drag is handled one step at a time.
        fun touch(action: Int, y: Float) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts(screen)
        }
        touch(MotionEvent.ACTION_DOWN, at.y)
        // 1.5 s of wall time passes before any move, well past the long-press timeout, so the row
        // is picked up for dragging.
        val pressed = System.currentTimeMillis() + 1500
        waitUntil("the long press") { System.currentTimeMillis() > pressed }
        // The 30 moves take the finger 1.5 row heights down in even steps; with a 60 px row each
        // step is 3 px, and the last move lands 90 px below the start.
        for (step in 1..30) touch(MotionEvent.ACTION_MOVE, at.y + step * row.size.height * 1.5f / 30)
        touch(MotionEvent.ACTION_UP, at.y + row.size.height * 1.5f)
        tap(screen, "Done")
        // After Done, folder 2 must have a lower display_order than folder 1 on the server.
        waitUntil("the order on the server") { server.store.get("clip_folders", 2).long("display_order") < server.store.get("clip_folders", 1).long("display_order") }
        // The list reloads in the new order.
        waitUntil("ベストコスメ first; seen ${texts(screen)}") { texts(screen).let { it.indexOf("ベストコスメ") in 0 until it.indexOf("気になるリップ") } }
    }

    @Test
    fun shadePickedInThePatternPickerReachesTheServer() {
        logIn()
        // Product 1 is clipped already, so its Clip opens the folder sheet at once.
        val product = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null))
        waitForText(product, "ティントリップ")
        tap(product, "Clip")
        // The folder sheet lists the user's folders; tapping one is what leads on to the pattern
        // picker.
        waitForText(product, "ベストコスメ")
        tap(product, "ベストコスメ")
        // The picker works on the folder tapped, not the default one.
        val picker = launch(SelectProductPatternActivity::class.java, shadowOf(product).nextStartedActivity)
        // The picker's header has to name the tapped folder, which the final check expects to be
        // folder 2.
        waitForText(picker, "ベストコスメ")
        waitForText(picker, "01 ローズ")
        // The name takes the row's width beside its picture, and a finger on it picks the row.
        val root = views(picker.window.decorView).filterIsInstance<RootForTest>().single()
        // The unmerged tree is searched so the name's own node is found, rather than a merged row;
        // single() fails on zero or several matches.
        val name = all(root.semanticsOwner.unmergedRootSemanticsNode).single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "01 ローズ" } }
        assertTrue("the name has no width: ${name.size}", name.size.width > 0)
        // A real touch at the name's centre is used instead of a semantics click, so it checks
        // that the text itself passes the press on to the row.
        touchAt(picker, name.boundsInWindow.center.x, name.boundsInWindow.center.y)
        waitForText(picker, "01 ローズ が選択されています")
        tap(picker, "Done")
        val folder = server.store.get("clip_folders", 2)
        // Shade 101 must appear in folder 2 as a product_pattern item.
        waitUntil("the shade in the tapped folder") { folder.objects("items").any { it.str("type") == "product_pattern" && it.long("id") == 101L } }
    }

    @Test
    fun productClippedWholeIsAddedWholeToANewFolder() {
        logIn()
        // With needSelectClips = true, Done goes on to the item picker.
        val create = launch(FolderCreateActivity::class.java, FolderCreateActivity.createNewIntent(app, needSelectClips = true, sourceType = ClipFolderCreateSourceType.CLIP_FOLDER_INDEX))
        type(create, "Folder name", "ファンデ")
        tap(create, "Done")
        // The item picker is started by the create screen, so the test waits for that intent
        // instead of building one.
        val register = launch(RegisterItemToFolderActivity::class.java, waitForStart(RegisterItemToFolderActivity::class.java))
        tap(register, "PRODUCT")
        // A cell per clip: ティントリップ whole and its 02 コーラル, and グロウファンデーション whole, with no shade.
        waitUntil("a cell per clip; seen ${texts(register)}") { texts(register).count { it == "ティントリップ" } >= 2 }
        // A shade that was not clipped gets no cell.
        assertFalse(shows(register, "00 ライト"))
        tap(register, "グロウファンデーション")
        tap(register, "Add")
        // single() on the name also checks that Done made exactly one folder.
        val folder = server.store.all("clip_folders").single { it.str("name") == "ファンデ" }
        waitUntil("the product in the folder") { folder.objects("items").isNotEmpty() }
        // The folder must hold exactly one item, the whole product 2, with no pattern item beside
        // it.
        assertEquals(listOf("product" to 2L), folder.objects("items").map { it.str("type") to it.long("id") })
    }

    @Test
    fun clipStaysInAFolderPastTheSheetsFirstPage() {
        // yuki keeps 20 folders ahead of her default one, so the sheet's first page doesn't show it.
        logIn("yuki@example.com", "password2")
        // For it from 0 to 19, display_order runs from -20 to -1.
        repeat(20) { server.store.insert("clip_folders", obj("user_id" to 2, "name" to "メイク$it", "description" to "", "status" to "private",
            "code" to "", "display_order" to it - 20, "items" to emptyList<Any>())) }
        // createIntent can return null, hence the !!.
        val post = launch(PostActivity::class.java, PostActivity.createIntent(app, 1, PostsType.None)!!)
        waitForText(post, "ティントリップの01ローズ")
        // The clip goes into the default folder; the sheet that opens is done with as it is.
        tap(post, "Bookmark")
        // The sheet is open once it shows the first inserted folder, the one at display_order -20.
        waitForText(post, "メイク0")
        tap(post, "Done")
        // The wait ends when the sheet's fragment is gone; folder 3 is then read at once, so the
        // clip must already be stored by that point.
        waitUntil("the sheet closed") { fragments(post.supportFragmentManager).none { it is SelectClipFolderBottomSheetFragment } }
        // Post 1 must be among folder 3's items as a post.
        assertTrue(server.store.get("clip_folders", 3).objects("items").any { it.str("type") == "post" && it.long("id") == 1L })
    }
}
