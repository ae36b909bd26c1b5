/*
 * Drives the discovery post grid by loading the first page on creation, reloading it on refresh
 * and adding further pages on loadMore. Each outcome is published as a DiscoveryUiState through a
 * StateFlow that is exposed as LiveData. All paths run in viewModelScope and call
 * GetDiscoveryPostListUseCase. fetchImpl handles first pages, while loadMore builds on the Success
 * state it last read. Separate flows carry the pull-to-refresh flag and one-off scroll and
 * error-message signals.
 */
package com.elrilin.lips.presentation.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.PostListForGridRow
import com.elrilin.lips.domain.usecase.posts.ClearPostsCacheUseCase
import com.elrilin.lips.domain.usecase.posts.GetDiscoveryPostListUseCase
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.resource.R

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class DiscoveryViewModel @Inject constructor(
    private val discoveryPostListUseCase: GetDiscoveryPostListUseCase,
    private val clearPostsCacheUseCase: ClearPostsCacheUseCase,
) : ViewModel() {

    companion object {
        private val TAG: String = DiscoveryViewModel::class.java.simpleName
    }

    /**
     * Success carries the accumulated rows, the token for the next page and the two paging flags
     * that loadMore checks before requesting more.
     */
    sealed interface DiscoveryUiState {
        data object Loading : DiscoveryUiState
        data object Empty : DiscoveryUiState
        data class Error(val error: Exception) : DiscoveryUiState
        data class Success(
            val gridRowList: List<PostListForGridRow>,
            val chainToken: String?,
            val canLoadMore: Boolean,
            val isMoreLoading: Boolean,
        ) : DiscoveryUiState
    }

    private val uiState = MutableStateFlow<DiscoveryUiState>(DiscoveryUiState.Loading)
    val uiStateLiveData: LiveData<DiscoveryUiState> = uiState.asLiveData()

    private val refreshing = MutableStateFlow(false)
    val refreshingLiveData: LiveData<Boolean> = refreshing.asLiveData()

    /**
     * Neither event flow has replay or a buffer, so an emission with no active collector is
     * dropped and a late collector never sees past events.
     */
    private val scrollToTopEvents = MutableSharedFlow<Unit>()
    val scrollToTopFlow: SharedFlow<Unit> = scrollToTopEvents.asSharedFlow()

    private val errorEvents = MutableSharedFlow<Int>()
    val errorFlow: SharedFlow<Int> = errorEvents.asSharedFlow()

    init {
        Timber.tag(TAG).d("init")
        LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, 0L, "init_start")
        fetchPosts()
    }

    private fun fetchPosts() {
        viewModelScope.launch {
            try {
                Timber.tag(TAG).d("fetch $this")
                LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, 0L, "fetch_start")
                fetchImpl(true, this)
            } catch (e: CancellationException) {
                Timber.tag(TAG).e(e, "cancel $this")
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "fetch $this")
                LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, 0L, "fetch_error: ${e.message ?: "Unknown error"}")
                uiState.value = DiscoveryUiState.Error(e)
            }
        }
    }

    /**
     * Loads the first page with a null chain token and maps it to Empty or Success. Failures are
     * logged and rethrown so each caller chooses its handling: fetchPosts shows Error, while
     * refresh keeps the current grid and emits a message. Only fetchPosts passes showLoading as
     * true, so a refresh leaves the existing rows visible. The scope argument is used only in the
     * debug log.
     */
    private suspend fun fetchImpl(showLoading: Boolean = false, scope: CoroutineScope? = null) {
        if (showLoading) {
            uiState.value = DiscoveryUiState.Loading
        }

        LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, 0L, "api_call_start")
        val result = try {
            discoveryPostListUseCase.execute(chainToken = null)
        } catch (e: Exception) {
            LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, 0L, "api_call_error: ${e.message ?: "Unknown API error"}")
            throw e
        }
        LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, 0L, "api_call_success")

        if (result.gridRowList.isEmpty()) {
            Timber.tag(TAG).d("fetchImpl: result.gridRowList.isEmpty()=${result.gridRowList.isEmpty()}")
            LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, 0L, "empty_result")
            uiState.value = DiscoveryUiState.Empty
            return
        }

        Timber.tag(TAG).d("fetchImpl success gridRowList.size=${result.gridRowList.size}, chainToken=${result.chainToken}, $scope")
        LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, result.gridRowList.size.toLong(), "fetch_success")
        // A fresh first page always allows more loading. canLoadMore turns false only after
        // loadMore receives an empty page.
        uiState.value = DiscoveryUiState.Success(
            gridRowList = result.gridRowList,
            chainToken = result.chainToken,
            canLoadMore = true,
            isMoreLoading = false,
        )
    }

    /**
     * The cached discovery posts are cleared before the refetch. The finally block resets the
     * refreshing flag after success and failure alike.
     */
    fun refresh() {
        viewModelScope.launch {
            try {
                Timber.tag(TAG).d("refresh $this")
                refreshing.emit(true)
                clearPostsCacheUseCase.clearPostsCache(PostsType.Discovery)
                fetchImpl(scope = this)
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "refresh $this")
                errorEvents.emit(R.string.g6)
            } finally {
                refreshing.emit(false)
            }
        }
    }

    fun scrollToTop() {
        viewModelScope.launch {
            scrollToTopEvents.emit(Unit)
        }
    }

    fun loadMore() {
        Timber.tag(TAG).d("loadMore")
        // Empty and Error retry through refresh. Loading is ignored because a first-page fetch is
        // already running. Success requests the next page.
        when (val state = uiState.value) {
            is DiscoveryUiState.Loading -> {}
            is DiscoveryUiState.Empty -> refresh()
            is DiscoveryUiState.Error -> refresh()
            is DiscoveryUiState.Success -> {
                if (!state.canLoadMore || state.isMoreLoading) return

                // The flag is set synchronously, before the coroutine starts, so a second call
                // made meanwhile returns at the guard above instead of requesting the same token
                // twice.
                uiState.value = state.copy(isMoreLoading = true)
                viewModelScope.launch {
                    try {
                        // The isMovieLeft value of the last WithMovie row is sent with the token,
                        // or false if the grid has no such row.
                        val isMovieLeft = state.gridRowList.filterIsInstance<PostListForGridRow.WithMovie>().lastOrNull()?.isMovieLeft ?: false
                        val result = discoveryPostListUseCase.execute(state.chainToken, isMovieLeft)
                        Timber.tag(TAG).d("loadMore success gridRowList.size=${(state.gridRowList + result.gridRowList).size}, $this")
                        // New rows are appended to the captured list. For example, 10 existing
                        // rows plus 6 returned gives 16 rows. An empty page sets canLoadMore to
                        // false, which stops further requests.
                        uiState.value = DiscoveryUiState.Success(
                            gridRowList = state.gridRowList + result.gridRowList,
                            chainToken = result.chainToken,
                            canLoadMore = result.gridRowList.isNotEmpty(),
                            isMoreLoading = false,
                        )
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e, "loadMore")
                        errorEvents.emit(R.string.g6)
                        // The previous rows and token are kept and only the loading flag is
                        // cleared, so the next loadMore retries with the same token.
                        uiState.value = state.copy(isMoreLoading = false)
                    }
                }
            }
        }
    }
}
