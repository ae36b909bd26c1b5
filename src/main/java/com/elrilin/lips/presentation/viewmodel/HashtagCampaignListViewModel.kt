/*
 * Loads hashtag campaigns and event carousel items together and exposes the outcome to observers
 * as a Loading, Loaded or Error state through LiveData. fetch runs both use cases concurrently in
 * viewModelScope and publishes Loaded only when both succeed, while any other exception yields
 * Error. The fetching flag and fetchJob are shared with refresh, which cancels the running load
 * and starts a new one.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.HashtagCampaign
import com.elrilin.lips.data.repository.EventRepositoryImpl
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.usecase.GetHashtagCampaignsUseCase
import com.elrilin.lips.domain.usecase.GetHashtagCampaignsUseCaseImpl
import com.elrilin.lips.domain.usecase.event.GetEventCarouselItemsUseCase
import com.elrilin.lips.domain.usecase.event.GetEventCarouselItemsUseCaseImpl

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Default arguments build both use cases over Client.instance.service, so the view model can be created without
 * a factory, and other use cases can be passed in instead.
 */
class HashtagCampaignListViewModel(
    private val getEventCarouselItemsUseCase: GetEventCarouselItemsUseCase = GetEventCarouselItemsUseCaseImpl(
        EventRepositoryImpl(Client.instance.service)
    ),
    private val getHashTagCampaignsUseCase: GetHashtagCampaignsUseCase = GetHashtagCampaignsUseCaseImpl(
        EventRepositoryImpl(Client.instance.service)
    ),
) : ViewModel() {

    sealed class State(val code: Int) {
        object Loading : State(0)

        data class Loaded(
            val hashtagCampaignList: List<HashtagCampaign>,
            val eventCarouselItems: List<BannerItem>,
        ) : State(1)

        object Error : State(2)
    }

    private val state = MutableStateFlow<State>(State.Loading)
    val liveState = state.asLiveData()

    /**
     * Set while a load runs, so repeated fetch calls launch no duplicate job; cleared on success,
     * on failure and by refresh.
     */
    private var fetching = false
    private var fetchJob: Job? = null

    /**
     * getCompleted below is experimental coroutines API, hence the opt-in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun fetch() {
        if (fetching) {
            return
        }
        fetching = true
        fetchJob = viewModelScope.launch {
            try {
                // Both async children share this scope: if either throws, the other is cancelled
                // and the exception reaches the catch below.
                coroutineScope {
                    val hashtagCampaignListTask = async { getHashTagCampaignsUseCase.getHashtagCampaigns() }
                    val eventCarouselItemsTask = async { getEventCarouselItemsUseCase.getEventCarouselItems() }

                    // Suspends until both tasks finish, or rethrows the first failure.
                    listOf(hashtagCampaignListTask, eventCarouselItemsTask).awaitAll()

                    // Both tasks have completed once awaitAll returns
                    val hashtagCampaignList = hashtagCampaignListTask.getCompleted()
                    val eventCarouselItems = eventCarouselItemsTask.getCompleted()

                    state.value = State.Loaded(hashtagCampaignList, eventCarouselItems)
                    fetching = false
                }
            } catch (e: Exception) {
                // Cancellation, as from refresh or the view model being cleared, is rethrown so a
                // cancelled load never shows Error.
                if (e is CancellationException) throw e
                fetching = false
                state.value = State.Error
            }
        }
    }

    /**
     * fetching is reset first because the cancelled job rethrows CancellationException without
     * clearing it, so fetch would otherwise return without loading.
     */
    fun refresh() {
        fetching = false
        fetchJob?.cancel()
        state.value = State.Loading
        fetch()
    }

}
