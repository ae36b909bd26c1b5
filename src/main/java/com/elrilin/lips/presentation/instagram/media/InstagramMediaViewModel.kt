/*
 * Holds a cursor-paged list of the user's Instagram media and turns load results and taps into
 * one-shot events. onStart fetches the first page and replaces the list, while loadMore appends
 * the page after nextCursor. Both share the loading, endReached and nextCursor state. onStart
 * bumps generation so that a loadMore still waiting on the network discards its result.
 */
package com.elrilin.lips.presentation.instagram.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.instagram.InstagramMediaData
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.instagram.GetMyInstagramMediaList
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.EventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InstagramMediaViewModel @Inject constructor(
    private val getMyInstagramMediaList: GetMyInstagramMediaList
) : ViewModel(), ItemInstagramMedia.Listener {

    companion object

    /**
     * Set once a first-page load has reported a 400 as an authentication failure.
     */
    private var authenticationFailed = false
    private var nextCursor: String? = null
    private var loading = false
    private var endReached = false
    private var generation = 0

    private val mutableMediaList: MutableLiveData<List<InstagramMediaData>> = MutableLiveData()
    val mediaList: LiveData<List<InstagramMediaData>> = mutableMediaList

    private val events = EventLiveData<InstagramMediaEvent>()
    fun getEvents(): EventLiveData<InstagramMediaEvent> = events

    /**
     * Returns true only when the exception is an AppError whose detail code is 400; any other
     * exception type or code gives false.
     */
    private fun isBadRequest(e: Exception): Boolean {
        return (e as? AppError)?.detail?.code == 400
    }

    override fun onInstagramMediaClicked(data: InstagramMediaData) {
        viewModelScope.launch {
            events.postValue(InstagramMediaEvent.MediaSelected(data))
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            // Skips while a request is running or after the last page, so repeated scroll triggers
            // send one request at a time.
            if (loading || endReached) return@launch
            loading = true
            val requestGeneration = generation

            val response = getMyInstagramMediaList.execute(nextCursor)
            // A page requested before the latest reload is dropped; the reload owns the flag.
            if (requestGeneration != generation) return@launch
            when (response) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    // Appends the page to the current list, so 20 shown items plus a 10-item page
                    // give 30; a null page leaves the list unchanged.
                    mutableMediaList.value = mutableMediaList.value.orEmpty() + response.value.data.orEmpty()
                    nextCursor = response.value.paging?.cursors?.after
                    // The end is detected by an empty or null page, or by a missing cursor.
                    endReached = response.value.data.isNullOrEmpty() || nextCursor == null
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    // This path posts AuthenticationFailed on each 400 without checking
                    // authenticationFailed; other errors only show a toast and keep the list.
                    if (isBadRequest(response.exception)) {
                        events.postValue(InstagramMediaEvent.AuthenticationFailed)
                    } else {
                        ToastUtils.showToastResource(R.string.instagram_media_load_error)
                    }
                }
              }

            // Only a request from the current generation reaches this line, so a stale page never
            // clears a newer reload's flag.
            loading = false
        }
    }

    fun onStart() {
        viewModelScope.launch {
            generation++
            loading = true

            when (val response = getMyInstagramMediaList.execute(null)) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    // Replaces the list rather than appending, dropping pages loaded before the
                    // restart.
                    mutableMediaList.value = response.value.data.orEmpty()
                    nextCursor = response.value.paging?.cursors?.after
                    endReached = response.value.data.isNullOrEmpty() || nextCursor == null
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    // The authentication failure is reported only once; any later failure finishes the screen.
                    if (!authenticationFailed && isBadRequest(response.exception)) {
                        authenticationFailed = true
                        events.postValue(InstagramMediaEvent.AuthenticationFailed)
                    } else {
                        events.postValue(InstagramMediaEvent.Finish)
                    }
                }
            }

            loading = false
        }
    }
}
