/*
 * Pages announcements from a use case into one state flow exposed as LiveData, and marks items as
 * read. fetch loads the next page only when no load is running and the end has not been reached,
 * adding the results to items. reset clears paging, cancels the running job and starts over from
 * page 1. markAnnouncementRead sends the read request in the background and updates the shown list
 * at once, without waiting for the result.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.announcement.Announcement
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.usecase.announcement.GetAnnouncementsUseCase
import com.elrilin.lips.domain.usecase.announcement.ReadAnnouncementUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AnnouncementsViewModel @Inject constructor(
    private val getAnnouncementsUseCase: GetAnnouncementsUseCase,
    private val readAnnouncementUseCase: ReadAnnouncementUseCase
) : ViewModel() {

    sealed class State(val value: Int) {
        object Loading : State(0)
        data class Loaded(
            val items: List<Announcement>,
            val canLoadMode: Boolean
        ) : State(1)
        object Empty : State(2)
        object Error : State(3)
    }

    private var page = 0
    private var loading = false
    private var endReached = false

    private var fetchJob: Job? = null

    private val stateFlow = MutableStateFlow<State>(State.Loading)
    val state = stateFlow.asLiveData()

    private var items = listOf<Announcement>()

    fun fetch() {
        if (loading) return
        if (endReached) return
        loading = true
        fetchJob = viewModelScope.launch {
            try {
                // page is incremented before the request, so the first call asks for page 1.
                page++
                val newItems = getAnnouncementsUseCase.getAnnouncements(page)
                // Empty is used only when nothing has ever loaded; an empty later page marks the
                // end instead. For example, 10 items on page 1 followed by an empty page 2 gives
                // Loaded with those 10 items and canLoadMode = false.
                if (items.isEmpty() && newItems.isEmpty()) {
                    stateFlow.value = State.Empty
                    loading = false
                    endReached = true
                    return@launch
                }
                loading = false
                endReached = newItems.isEmpty()
                items += newItems
                stateFlow.value = State.Loaded(items, canLoadMode = !endReached)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                Timber.e(ex)
                loading = false
                stateFlow.value = State.Error
            }
        }
    }

    fun reset() {
        page = 0
        loading = false
        endReached = false
        fetchJob?.cancel()
        items = listOf()
        stateFlow.value = State.Loading
        fetch()
    }

    fun markAnnouncementRead(id: Long) {
        viewModelScope.launch {
            try {
                readAnnouncementUseCase.readAnnouncement(id)
            } catch (e: AppError) {
                Timber.e(e)
            }
        }
        // Only a Loaded state is patched; any other state is left as it is.
        val currentState = stateFlow.value
        if (currentState !is State.Loaded) return
        val newItems = currentState.items.map {
            if (it.id == id) {
                it.copy(isRead = true)
            } else {
                it
            }
        }
        stateFlow.value = State.Loaded(newItems, currentState.canLoadMode)
    }
}
