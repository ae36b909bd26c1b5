/*
 * Loads the current user's mute-age options and saves the edited list back. The fetch result is
 * kept two ways: as the raw muteAges list, which updateMuteAges posts, and as items for display.
 * Screen load status goes through a StateFlow exposed as LiveData, and save status through its own
 * LiveData. Both use-case results are matched as Success or Failure. If every entry is muted,
 * saving is replaced by a WarningDialog state.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.MuteAge
import com.elrilin.lips.data.model.MuteAgePostBody
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.usecase.GetMuteAgeTypesUseCase
import com.elrilin.lips.domain.usecase.PostMuteAgeTypesUseCase
import com.elrilin.lips.domain.usecase.PostMuteAgeTypesUseCaseParam
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.presentation.view.item.ItemMuteAge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MuteAgeSettingViewModel : ViewModel() {

    /**
     * Both use cases are built directly rather than injected.
     */
    private val muteAgeTypesUseCase = GetMuteAgeTypesUseCase()
    private val stateFlow = MutableStateFlow<State>(State.Loading)
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val state = stateFlow.asLiveData()

    private val mutableItems = MutableLiveData<List<ItemMuteAge>>(emptyList())
    val items: LiveData<List<ItemMuteAge>>
        get() = mutableItems

    private val postMuteAgeTypesUseCase = PostMuteAgeTypesUseCase()

    sealed class State(val value: Int) {
        object Loading : State(0)
        object Loaded : State(1)
        object Error : State(2)
    }

    private val mutableUpdateState = MutableLiveData<UpdateState>(UpdateState.Initial)
    val updateState: LiveData<UpdateState>
        get() = mutableUpdateState

    sealed class UpdateState(private val value: Int) {
        object Initial : UpdateState(0)
        object Loading : UpdateState(1)
        object Loaded : UpdateState(2)
        object Error : UpdateState(3)

        object WarningDialog : UpdateState(2)
    }

    /**
     * updateMuteAges sends whatever this holds when it is called, and a successful fetch replaces
     * it.
     */
    var muteAges: List<MuteAge> = listOf()

    private fun fetchMuteAges() {
        viewModelScope.launch {
            // With no stored user the coroutine ends and the state stays as it was.
            val me = MeStore.instance.user ?: return@launch
            val muteAges = muteAgeTypesUseCase.execute(me.id)
            when (muteAges) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    this@MuteAgeSettingViewModel.muteAges = muteAges.value
                    // postValue delivers later on the main thread, so items can arrive after state
                    // already reads Loaded.
                    mutableItems.postValue(muteAges.value.map {
                        ItemMuteAge(muteAge = it)
                    })
                    stateFlow.value = State.Loaded
                }

                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    // On failure, muteAges and items keep their previous values.
                    stateFlow.value = State.Error
                }
            }
        }
    }

    fun loadMuteAges() {
        fetchMuteAges()
    }

    fun reloadMuteAges() {
        // loadMuteAges skips this reset because the flow already starts at Loading.
        stateFlow.value = State.Loading
        fetchMuteAges()
    }

    fun updateMuteAges() {
        // Skips while a post is in flight. Loading is set synchronously, so the check sees it at
        // once on the next call.
        if (updateState.value == UpdateState.Loading) {
            return
        }
        val muteAges = this.muteAges
        // Example: [muted, muted] gives any(unmuted) = false, so the result is true; an empty list
        // also gives true.
        val isAllCheckBoxChecked = !muteAges.any { !it.isMuted }
        if (isAllCheckBoxChecked) {
            // Loading is not set here, so repeated calls are not blocked by the guard.
            mutableUpdateState.postValue(UpdateState.WarningDialog)
        } else {
            // Set with value rather than postValue so the guard above sees it at once.
            mutableUpdateState.value = UpdateState.Loading
            viewModelScope.launch {
                // With no stored user, updateState stays Loading and later calls return early.
                val me = MeStore.instance.user ?: return@launch
                val result = postMuteAgeTypesUseCase.execute(
                    PostMuteAgeTypesUseCaseParam(
                        me.id, MuteAgePostBody(muteAges)
                    )
                )
                when (result) {
                    is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                        mutableUpdateState.postValue(UpdateState.Loaded)
                    }

                    is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                        // Loaded and Error both replace Loading, which lets the next update
                        // through.
                        mutableUpdateState.postValue(UpdateState.Error)
                    }
                }
            }
        }
    }
}
