/*
 * Loads the home screen's floating-button notification once, when the view model is created, and
 * publishes it through LiveData. It also forwards close requests by notification id. Both paths
 * run on viewModelScope, so they stop when the view model is cleared, and any failure is only
 * logged.
 */
package com.elrilin.lips.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.home.HomeFloatingButtonNotification
import com.elrilin.lips.domain.usecase.home.CloseHomeFloatingButtonNotificationUseCase
import com.elrilin.lips.domain.usecase.home.GetHomeFloatingButtonNotificationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HomePagerViewModel @Inject constructor(
    private val getHomeFloatingButtonNotificationUseCase: GetHomeFloatingButtonNotificationUseCase,
    private val closeHomeFloatingButtonNotificationUseCase: CloseHomeFloatingButtonNotificationUseCase,
) : ViewModel() {
    /**
     * Stays unset until a fetch succeeds, so after a failed fetch observers receive no value.
     */
    private val mutableUiState = MutableLiveData<EventFloatingButtonUiState>()
    val uiState: LiveData<EventFloatingButtonUiState> = mutableUiState

    init {
        viewModelScope.launch {
            fetchHomeFloatingButtonNotification()
        }
    }

    private suspend fun fetchHomeFloatingButtonNotification() {
        try {
            coroutineScope {
                val homeFloatingButtonTask = async {
                    getHomeFloatingButtonNotificationUseCase.getFloatingButtonNotification()
                }

                // Setting value needs the main thread; this coroutine inherits viewModelScope's
                // main dispatcher.
                mutableUiState.value = EventFloatingButtonUiState(
                    homeFloatingButtonTask.await().homeFloatingButtonNotification
                )
            }
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }

    /**
     * Closing does not change uiState, so the shown notification stays as it is.
     */
    fun onClickButtonClose(notificationId: Long) {
        viewModelScope.launch {
            try {
                closeHomeFloatingButtonNotificationUseCase.closeFloatingButtonNotification(notificationId)
            } catch (e: Throwable) {
                Timber.d(e)
            }
        }
    }

    /**
     * A null notification is wrapped as it is, so observers can receive a state with nothing to
     * show.
     */
    data class EventFloatingButtonUiState(
        val homeFloatingButtonNotification: HomeFloatingButtonNotification?,
    )
}
