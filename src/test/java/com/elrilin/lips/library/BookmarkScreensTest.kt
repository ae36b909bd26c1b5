package com.elrilin.lips.library

import android.content.Intent
import android.os.Parcelable
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderCreateSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSourceType
import com.elrilin.lips.presentation.bookmarkfolder.create.FolderCreateActivity
import com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailActivity
import com.elrilin.lips.presentation.bookmarkfolder.registerpost.RegisterPostToFolderActivity
import com.elrilin.lips.presentation.clipfolder.LibraryActivity
import com.elrilin.lips.presentation.clipfolder.select.productpattern.SelectProductPatternActivity
import com.elrilin.lips.presentation.product.ProductActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.long
import standin.objects
import standin.str

/**
 * Bookmarks (job 14): the library lists the user's folders; a new folder lands on the server; a
 * post picked from the folder's "Add posts" is held in the folder; a folder the user made is
 * deleted from its edit screen; a product's shades are clipped through the pattern picker.
 */
class BookmarkScreensTest : ScreenTest() {

    @Test
    fun libraryShowsMyFolders() {
        logIn()
        val intent = Intent(app, LibraryActivity::class.java).putExtra("user_id", 1L)
            .putExtra("source_type", ClipFolderSourceType.None as Parcelable)
        val screen = launch(LibraryActivity::class.java, intent)
        waitForText(screen, "気になるリップ")
        waitForText(screen, "ベストコスメ")
    }

    @Test
    fun createdFolderLandsOnTheServer() {
        logIn()
        val intent = FolderCreateActivity.createNewIntent(app, needSelectClips = false, sourceType = ClipFolderCreateSourceType.CLIP_FOLDER_INDEX)
        val screen = launch(FolderCreateActivity::class.java, intent)
        type(screen, "Folder name", "夏のリップ")
        tap(screen, "Done")
        waitUntil("the folder saved") { server.store.all("clip_folders").any { it.str("name") == "夏のリップ" } }
        val folder = server.store.all("clip_folders").single { it.str("name") == "夏のリップ" }
        assertEquals(listOf(1L, "private"), listOf(folder.long("user_id"), folder.str("status")))
    }

    @Test
    fun postAddedFromTheFolderShowsInIt() {
        logIn()
        val detail = launch(BookmarkFolderDetailActivity::class.java, BookmarkFolderDetailActivity.createIntentWithId(app, 1))
        waitForText(detail, "Add posts")
        tap(detail, "Add posts")
        val register = launch(RegisterPostToFolderActivity::class.java, shadowOf(detail).nextStartedActivity)
        waitForText(register, "チェック")
        tap(register, "チェック")
        tap(register, "Register (1)")
        val folder = server.store.get("clip_folders", 1)
        waitUntil("the post saved in the folder") { folder.objects("items").count { it.str("type") == "post" } == 2 }
        // The folder's post count on its screen: the seeded post and the picked one.
        val again = launch(BookmarkFolderDetailActivity::class.java, BookmarkFolderDetailActivity.createIntentWithId(app, 1))
        waitUntil("the detail counts 2 posts; seen ${texts(again)}") { texts(again).zipWithNext().contains("POST" to "2") }
    }

    @Test
    fun newFolderCanBeDeletedFromItsEditScreen() {
        logIn()
        val create = launch(FolderCreateActivity::class.java, FolderCreateActivity.createNewIntent(app, needSelectClips = false, sourceType = ClipFolderCreateSourceType.CLIP_FOLDER_INDEX))
        type(create, "Folder name", "使い切りたい")
        tap(create, "Done")
        waitUntil("the folder saved") { server.store.all("clip_folders").any { it.str("name") == "使い切りたい" } }
        val id = server.store.all("clip_folders").single { it.str("name") == "使い切りたい" }.long("id")
        val detail = launch(BookmarkFolderDetailActivity::class.java, BookmarkFolderDetailActivity.createIntentWithId(app, id))
        waitForText(detail, "使い切りたい")
        tap(detail, "Edit")
        val edit = launch(FolderCreateActivity::class.java, shadowOf(detail).nextStartedActivity)
        tap(edit, "Delete")
        // The confirmation's own Delete.
        tap(edit, "Delete")
        waitUntil("the folder gone from the server") { server.store.find("clip_folders", id) == null }
    }

    @Test
    fun shadePickedInThePatternPickerReachesTheServer() {
        logIn()
        // Product 1 is clipped already, so its Clip opens the folder sheet at once.
        val product = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null))
        waitForText(product, "ティントリップ")
        tap(product, "Clip")
        waitForText(product, "気になるリップ")
        tap(product, "気になるリップ")
        val picker = launch(SelectProductPatternActivity::class.java, shadowOf(product).nextStartedActivity)
        waitForText(picker, "01 ローズ")
        tap(picker, "01 ローズ")
        tap(picker, "Done")
        val folder = server.store.get("clip_folders", 1)
        waitUntil("the shade in the default folder") { folder.objects("items").any { it.str("type") == "product_pattern" && it.long("id") == 101L } }
    }
}
