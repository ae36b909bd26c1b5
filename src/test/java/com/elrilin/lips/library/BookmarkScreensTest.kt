package com.elrilin.lips.library

import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderCreateSourceType
import com.elrilin.lips.presentation.bookmarkfolder.create.FolderCreateActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.long
import standin.str

/** Bookmarks (job 14): a folder made on the create screen lands on the server. */
class BookmarkScreensTest : ScreenTest() {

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
}
