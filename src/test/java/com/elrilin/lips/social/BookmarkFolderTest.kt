package com.elrilin.lips.social

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.elrilin.lips.data.repository.ClipFolderRepositoryImpl
import com.elrilin.lips.data.repository.MeRepositoryImpl
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectState
import com.elrilin.lips.domain.usecase.bookmarkfolder.DeleteBookmarkFolderUseCaseImpl
import com.elrilin.lips.domain.usecase.clipfolder.FetchAllClippedProductsUseCaseImpl
import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFoldersByUserUseCaseImpl
import com.elrilin.lips.domain.usecase.me.GetMeUseCaseImpl
import com.elrilin.lips.presentation.clipfolder.create.ClipFolderCreateViewModel
import com.elrilin.lips.presentation.clipfolder.detail.ClipFolderSelectViewModel
import com.elrilin.lips.util.PrefUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.long
import standin.objects
import standin.str

/** Bookmarks (job 14): a new folder is made, then a post is put into it from the folder picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookmarkFolderTest {
    private val session = StandInSession()
    private val folders = ClipFolderRepositoryImpl(session.service, Dispatchers.IO)

    @After
    fun tearDown() = session.stop()

    @Test
    fun createFolderThenAddAPostToIt() {
        val create = ClipFolderCreateViewModel(SavedStateHandle(), FetchAllClippedProductsUseCaseImpl(folders), DeleteBookmarkFolderUseCaseImpl(folders))
        val events = mutableListOf<ClipFolderCreateViewModel.UiEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { create.events.collect { events += it } }
        create.onNameChange("夏のリップ")
        create.save()
        session.await("the folder saved") { events.isNotEmpty() }
        val folderId = (events.single() as ClipFolderCreateViewModel.UiEvent.Finish).folder.id.value
        val stored = session.server.store.get("clip_folders", folderId)
        assertEquals(listOf("夏のリップ", "private"), listOf(stored.str("name"), stored.str("status")))

        val me = GetMeUseCaseImpl(MeRepositoryImpl(session.service, PrefUtils, CoroutineEventStore.instance))
        val select = ClipFolderSelectViewModel(
            SavedStateHandle(mapOf(ClipFolderSelectViewModel.KEY_MODE to ClipFolderSelectMode.POST(2))),
            FetchClipFoldersByUserUseCaseImpl(folders), me,
        )
        session.await("the folders listed") { select.state.value is ClipFolderSelectState.Loaded }
        select.toggleFolder(select.folders.value.single { it.folder.id == folderId })
        select.complete()
        session.await("the post added") { select.state.value !is ClipFolderSelectState.Loading }
        assertEquals(ClipFolderSelectState.Complete(listOf("夏のリップ")), select.state.value)
        assertEquals(listOf("post" to 2L), stored.objects("items").map { it.str("type") to it.long("id") })
    }
}
