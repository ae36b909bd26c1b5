/*
 * Loads one hashtag campaign by id and exposes it as a Loading, Loaded or Error state through
 * LiveData. fetch runs the use case in viewModelScope and maps its Success or Failure result to a
 * state, while fetching and fetchJob let refresh cancel a running load and start over.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.data.model.HashtagCampaign
import com.elrilin.lips.domain.usecase.GetHashtagCampaignUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HashtagCampaignViewModel(
    private val hashtagCampaignId: Long
) : ViewModel() {

    /**
     * Required because the view model takes the campaign id as a constructor argument; create
     * ignores modelClass and always builds a HashtagCampaignViewModel.
     */
    class Factory(private val hashtagCampaignId: Long) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HashtagCampaignViewModel(hashtagCampaignId) as T
        }
    }

    sealed class State(private val code: Int) {
        object Loading : State(0)
        data class Loaded(val hashtagCampaign: HashtagCampaign) : State(1)
        object Error : State(2)
    }

    private val hashtagCampaignUseCase = GetHashtagCampaignUseCase()
    private val mutableState = MutableLiveData<State>(State.Loading)
    val liveState: LiveData<State> = mutableState

    private var fetchJob: Job? = null
    private var fetching = false

    fun fetch() {

        // Checked before the fetching flag, so an id of 0 or less throws to the caller on every
        // call.
        if (hashtagCampaignId <= 0) {
            throw IllegalArgumentException("hashtagCampaignId invalid id")
        }

        if (fetching) {
            return
        }

        fetching = true

        fetchJob = viewModelScope.launch {
            val result = hashtagCampaignUseCase.execute(hashtagCampaignId)
            when (result) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    fetching = false
                    // postValue delivers on the main thread later; if several values are posted
                    // before delivery, observers see only the last.
                    mutableState.postValue(State.Loaded(result.value))
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    fetching = false
                    mutableState.postValue(State.Error)
                }
            }
        }
    }

    fun refresh() {
        // Cleared here since a cancelled job may never reach a result branch that resets it.
        fetching = false
        fetchJob?.cancel()
        mutableState.postValue(State.Loading)
        fetch()
    }

}
