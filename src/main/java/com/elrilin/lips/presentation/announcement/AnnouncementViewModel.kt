/*
 * Loads the announcement whose id arrives in the saved state and exposes it as LiveData for
 * AnnouncementActivity. The state begins with no announcement and is replaced once the fetch
 * returns.
 */
package com.elrilin.lips.presentation.announcement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.announcement.Announcement
import com.elrilin.lips.domain.usecase.announcement.GetAnnouncementUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AnnouncementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAnnouncementUseCase: GetAnnouncementUseCase,
) : ViewModel() {

    private var announcementId = savedStateHandle.get<Long>("announcementId")?: 0L

    private val uiStateFlow = MutableStateFlow(UiState())
    val uiStateLiveData = uiStateFlow.asLiveData()

    init {
        // A missing id becomes 0, and only positive ids are fetched, so for 0 or a negative value
        // the state keeps a null announcement and the activity renders nothing.
        if (announcementId > 0) {
            viewModelScope.launch {
                val announcement = getAnnouncementUseCase.getAnnouncement(announcementId)
                uiStateFlow.value = UiState(announcement = announcement)
            }
        }
    }

    data class UiState(
        val announcement: Announcement? = null,
    )

    companion object
}
