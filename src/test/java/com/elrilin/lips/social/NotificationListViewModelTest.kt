package com.elrilin.lips.social

import android.app.Application
import com.elrilin.lips.domain.enums.NotificationThreadFilterType
import com.elrilin.lips.presentation.view.item.ItemNotification
import com.elrilin.lips.presentation.viewmodel.NotificationListViewModel
import com.elrilin.lips.presentation.viewmodel.NotificationListViewModel.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.long

/** The notification list: the signed-in user's threads, and opening one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationListViewModelTest {
    private val session = StandInSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun listShowsMyThreadsAndTappingOneOpensItOnTheServer() {
        val model = NotificationListViewModel(NotificationThreadFilterType.NONE)
        model.refresh()
        // Waits on both the list state and the count, since both are read below.
        session.await("the first page") { model.state.value == State.Loaded && model.notificationCount.value != null }
        val shown = model.itemsChange.value!!.filterIsInstance<ItemNotification>().map { it.notificationThread }
        val mine = session.server.store.all("notification_threads").filter { it.long("user_id") == 1L }.map { it.long("id") }
        // Both sides are sorted, so the check ignores the order the list shows.
        assertEquals(mine.sorted(), shown.map { it.id }.sorted())
        assertEquals(session.server.store.unreadCount(1).toLong(), model.notificationCount.value!!.totalUnreadCount)

        val unread = shown.first { !it.wasOpened }
        model.onItemTapped(unread)
        val stored = session.server.store.get("notification_threads", unread.id)
        // The stored record is read again on each poll, so the wait ends once the server has
        // recorded the open.
        session.await("the thread opened on the server") { stored.get("was_opened").asBoolean }
        assertTrue(model.itemsChange.value!!.filterIsInstance<ItemNotification>().all { it.notificationThread.wasOpened })
    }
}
