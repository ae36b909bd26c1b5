/*
 * Loads the notification settings list through one use case and writes changes back through
 * another. Both the list and which of three view children to show live in one LiveData state.
 * Loading starts when the view model is created and again on retry. A toggle changes the list
 * locally first and then sends the whole updated list, and a failure of either call switches only
 * the shown child, keeping the list.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.data.model.NotificationSetting
import com.elrilin.lips.domain.usecase.GetNotificationSettingUseCase
import com.elrilin.lips.domain.usecase.NotificationSettingUpdateUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationSettingViewModel @Inject constructor(
    private val getSettingUseCase: GetNotificationSettingUseCase,
    private val updateSettingUseCase: NotificationSettingUpdateUseCase,
) : ViewModel() {

    /**
     * Each job handle is cancelled before its replacement starts, so only the newest fetch or the
     * newest update can write state.
     */
    private var fetchJob: Job? = null
    private var dispatchJob: Job? = null

    private val uiState: MutableLiveData<NotificationSettingUiState> = MutableLiveData(NotificationSettingUiState())
    val state: LiveData<NotificationSettingUiState>
        get() = uiState

    data class NotificationSettingUiState(
        val displayedChild: Int = 0, // 0: IN_PROGRESS, 1: SUCCESS, 2: ERROR
        val notificationSettings: List<NotificationSetting> = emptyList()
    )

    sealed class NotificationSettingUiEvent {
        data class UpdateCheckState(val position: Int) : NotificationSettingUiEvent()
    }

    init {
        // Because the fetch starts here, the view first sees the progress child with an empty list
        // until the fetch ends.
        fetchSettings()
    }

    private fun fetchSettings() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            when (val res = getSettingUseCase.execute(Unit)) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    // On failure the list already in state is kept and only the child changes,
                    // whereas success replaces the whole state.
                    val element = uiState.value?.copy(displayedChild = 2)
                    uiState.value = element
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    uiState.value = NotificationSettingUiState(
                        displayedChild = 1,
                        notificationSettings = res.value
                    )
                }
            }
        }
    }

    fun dispatchEvent(event: NotificationSettingUiEvent) {
        when (event) {
            is NotificationSettingUiEvent.UpdateCheckState -> {
                val current = uiState.value ?: return
                // The entry at position is replaced by a copy with isEnabled flipped. A position
                // outside the list matches no index, so the unchanged list is still sent.
                val updatedSettings = current.notificationSettings.mapIndexed { index, setting ->
                    if (index == event.position) {
                        // チェック状態を反転させたコピーを作成
                        setting.copy(isEnabled = !setting.isEnabled)
                    } else {
                        // 他の要素はそのまま
                        setting
                    }
                }

                val newState = current.copy(notificationSettings = updatedSettings)
                // The screen shows the toggle at once, before the update call; a failed update
                // shows the error child.
                uiState.value = newState

                dispatchJob?.cancel()
                dispatchJob = viewModelScope.launch {
                    val res = updateSettingUseCase.execute(updatedSettings)
                    // isActive keeps an update job cancelled by a newer toggle from showing the
                    // error child.
                    if (res is CoroutineUseCaseInterfaceWithTryCatchResult.Failure && isActive) {
                        uiState.value = uiState.value?.copy(displayedChild = 2)
                    }
                }
            }
        }
    }

    fun retry() {
        // The progress child shows at once, and the old list stays in state until the new fetch
        // replaces it or fails.
        uiState.value = uiState.value?.copy(displayedChild = 0)
        fetchSettings()
    }
}
