package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.NotificationCount
import com.elrilin.lips.data.model.NotificationThread
import com.elrilin.lips.domain.enums.NotificationThreadFilterType
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.view.item.ItemNotification
import com.xwray.groupie.Item
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The notification threads of one filter, page by page, with the unread counts that the list's
 * badges show. Opening a thread marks it opened on the server.
 */
class NotificationListViewModel(
    private val filterType: NotificationThreadFilterType,
) : ViewModel() {

    /** The list's state; [toInt] is the child the screen shows (loading, list, error). */
    enum class State {
        Loading, Loaded, Error;

        fun toInt(): Int = ordinal
    }

    sealed class Event {
        /** The list was loaded again from its first page. */
        object ScrollToTop : Event()
    }

    private val service get() = Client.instance.service

    private val threads = arrayListOf<NotificationThread>()
    private var page = 0
    private var isEndReached = false
    private var fetchJob: Job? = null

    private val stateMLD = MutableLiveData(State.Loading)
    val state: LiveData<State> = stateMLD

    private val itemsMLD = MutableLiveData<List<Item<*>>>()
    val itemsChange: LiveData<List<Item<*>>> = itemsMLD

    private val eventMLD = MutableLiveData<Event>()
    val event: LiveData<Event> = eventMLD

    private val notificationCountMLD = MutableLiveData<NotificationCount>()
    val notificationCount: LiveData<NotificationCount> = notificationCountMLD

    fun onNextPageRequested() {
        if (fetchJob?.isActive == true || isEndReached) return
        fetchPage()
    }

    /** Drops the loaded threads and loads the first page again. */
    fun refresh() {
        fetchJob?.cancel()
        threads.clear()
        page = 0
        isEndReached = false
        stateMLD.value = State.Loading
        fetchPage(scrollToTop = true)
        fetchCount()
    }

    /** The screen is shown again (its tab selected): the list and counts are brought up to date. */
    fun onViewWillAppear() {
        refresh()
    }

    /** The signed-in user is known again (on resume), so the counts are fetched for them. */
    fun onMeReceived() {
        fetchCount()
    }

    /** Announcements may have been read in the list just closed, so their count is fetched again. */
    fun onAnnouncementListClosed() {
        fetchCount()
    }

    /** The unread badge has been shown, so the notifications are marked read on the server. */
    fun onUnreadCountConsumed() {
        viewModelScope.launch {
            runCatching { service.readNotification() }
        }
    }

    /** Marks [thread] opened, on the server and in the list. */
    fun onItemTapped(thread: NotificationThread) {
        if (thread.wasOpened) return
        val index = threads.indexOfFirst { it.id == thread.id }
        if (index >= 0) {
            threads[index] = thread.copy(wasOpened = true)
            publishItems()
        }
        viewModelScope.launch {
            runCatching { service.openNotificationThread(thread.id) }
        }
    }

    private fun fetchPage(scrollToTop: Boolean = false) {
        val requestPage = page + 1
        fetchJob = viewModelScope.launch {
            try {
                val fetched = service.getNotificationThreads(requestPage, THREAD_TYPE_ALL, filterType)
                page = requestPage
                threads.addAll(fetched.filter { thread -> threads.none { it.id == thread.id } })
                isEndReached = fetched.isEmpty()
                publishItems()
                stateMLD.value = State.Loaded
                if (scrollToTop) eventMLD.value = Event.ScrollToTop
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (threads.isEmpty()) stateMLD.value = State.Error
            }
        }
    }

    private fun fetchCount() {
        viewModelScope.launch {
            runCatching { service.unreadNotificationCount() }
                .onSuccess { notificationCountMLD.value = it }
        }
    }

    private fun publishItems() {
        itemsMLD.value = threads.map { ItemNotification(it) } +
            if (isEndReached || threads.isEmpty()) emptyList() else listOf(ItemLoading())
    }

    class Factory(
        private val filterType: NotificationThreadFilterType,
    ) : ViewModelProvider.Factory {
        /**
         * Always builds a NotificationListViewModel, whatever modelClass is passed; the cast only
         * holds when T is that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NotificationListViewModel(filterType) as T
    }

    companion object {
        /** Every kind of thread; the filter type narrows them. */
        private const val THREAD_TYPE_ALL = "all"
    }
}
