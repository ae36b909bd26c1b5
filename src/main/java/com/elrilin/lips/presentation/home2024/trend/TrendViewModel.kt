/*
 * Drives the trend home tab screen. On creation it requests trend banners, home sections, the
 * first popular post page and, when enabled, small banners in parallel, then publishes them as one
 * combined state. Screen state lives in a single state flow exposed as LiveData, while one-off
 * list changes go out through a shared flow of events. Paging, post edits and deletions all read
 * the latest Success state and write a changed copy back, so they change the state only after a
 * load has succeeded. Like toggles are sent to the app-wide event bus rather than applied to this
 * state.
 */
package com.elrilin.lips.presentation.home2024.trend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PostUpdateEvent
import com.elrilin.lips.domain.model.home.HomeTab
import com.elrilin.lips.domain.model.home2024.TrendBanners
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostListItem
import com.elrilin.lips.domain.model.post.PostListItem.PostListPostItem
import com.elrilin.lips.domain.model.smallbanner.SmallBannerRows
import com.elrilin.lips.domain.usecase.home2024.GetHomeSectionsUseCase
import com.elrilin.lips.domain.usecase.home2024.GetPopularPostListUseCase
import com.elrilin.lips.domain.usecase.home2024.trend.GetTrendBannersUseCase
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase
import com.elrilin.lips.domain.usecase.smallbanner.GetSmallBannersV3UseCase
import com.elrilin.lips.presentation.common.toggleLikeOptimistically
import com.elrilin.lips.presentation.di.SmallBannerV3Enabled
import com.elrilin.lips.presentation.home2024.trend.TrendViewModel.UiState.Error
import com.elrilin.lips.presentation.home2024.trend.TrendViewModel.UiState.Loading
import com.elrilin.lips.presentation.home2024.trend.TrendViewModel.UiState.Success
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionMeasureStore
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionData
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3UiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies every dependency; the small banner flag arrives as a plain Boolean and stays fixed
 * for the view model's lifetime.
 */
@HiltViewModel
class TrendViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val homeSectionsUseCase: GetHomeSectionsUseCase,
    private val popularPostListUseCase: GetPopularPostListUseCase,
    private val trendBannersUseCase: GetTrendBannersUseCase,
    private val smallBannersV3UseCase: GetSmallBannersV3UseCase,
    private val toggleLikePostUseCase: ToggleLikePostUseCase,
    @SmallBannerV3Enabled private val isSmallBannerV3Enabled: Boolean,
) : ViewModel() {

    /**
     * Read once at construction. A missing key makes requireNotNull throw, so the view model
     * cannot be created without a tab. The tab is passed on to the trend banner request.
     */
    val homeTab = requireNotNull(savedStateHandle.get<HomeTab>("key_home_tab"))

    sealed interface UiEvent {
        // Position is the index of the changed item in the post list that was just written to the
        // state.
        data class UpdatePost(val position: Int) : UiEvent
        // Carries the whole list after removal rather than a position.
        data class DeletePost(
            val postListItems: List<PostListItem>
        ) : UiEvent
    }

    sealed interface UiState {
        data class Loading(val isRefreshing: Boolean = false) : UiState
        object Error : UiState
        /**
         * Groups the four sections; only the post list changes after loading, through paging,
         * updates and deletions.
         */
        data class Success(
            val trendBanners: Banners,
            val homeSection: HomeSections,
            val postListItems: PostListItems,
            val smallBannerV3Data: SmallBannerV3SectionData?,
        ) : UiState {
            data class Banners(val banners: TrendBanners)
            data class HomeSections(val items: List<*>)
            data class PostListItems(
                val items: List<PostListItem>,
                val chainToken: String?,
                val isLoading: Boolean = false,
                val isError: Boolean = false,
            ) {
                /**
                 * A null token means there is no further page. A failed first page also leaves the
                 * token null, so loadMore stops at once.
                 */
                val isLastPage: Boolean
                    get() = chainToken == null
            }
        }
    }

    /**
     * Starts as Loading so observers see a loading state before the first fetch finishes.
     */
    private val uiStateFlow = MutableStateFlow<UiState>(Loading())
    val uiStateLiveData = uiStateFlow.asLiveData()

    /**
     * With no replay and no buffer, emit may wait for active collectors, and an event sent while
     * nobody collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<UiEvent>()

    val events = eventFlow.asSharedFlow()

    init {
        // The first load starts as soon as the view model is created.
        fetchAll(refresh = false)
    }

    // Loads all sections concurrently and publishes them together once every request has finished.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun fetchAll(refresh: Boolean = false) {
        viewModelScope.launch {
            // Entering Loading replaces any Success, so fetchPopularPostList below finds no
            // current list and starts again from the first page with a null token.
            uiStateFlow.update { Loading(refresh) }
            try {
                coroutineScope {
                    val bannerDeferred = async {
                        fetchTrendBanners()
                    }
                    val homeSectionDeferred = async {
                        // Unlike the other three sections, this call has no fallback. Its failure
                        // fails the coroutineScope, cancels the sibling requests and ends in
                        // Error.
                        Success.HomeSections(homeSectionsUseCase.loadHomeSections())
                    }
                    val popularPostListDeferred = async {
                        fetchPopularPostList()
                    }
                    val smallBannerV3Deferred = async {
                        fetchSmallBannerV3Data()
                    }
                    // getCompleted below is valid because awaitAll has returned, which means every
                    // deferred finished without failure.
                    awaitAll(bannerDeferred, homeSectionDeferred, popularPostListDeferred, smallBannerV3Deferred)
                    uiStateFlow.update {
                        Success(
                            trendBanners = bannerDeferred.getCompleted(),
                            homeSection = homeSectionDeferred.getCompleted(),
                            postListItems = popularPostListDeferred.getCompleted(),
                            smallBannerV3Data = smallBannerV3Deferred.getCompleted(),
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation of viewModelScope is not turned into Error.
                throw e
            } catch (e: Exception) {
                uiStateFlow.update { Error }
            }
        }
    }

    /**
     * Appends the next page to whatever Success list is current. On failure the list and token are
     * kept, and isError is raised only when refresh is true, which is the paging path. The first
     * load passes false, so a failed first page becomes an empty list with no token.
     */
    private suspend fun fetchPopularPostList(refresh: Boolean = false): Success.PostListItems {
        val (currentList, chainToken) = currentListAndToken()

        return try {
            val popularPostList = popularPostListUseCase(chainToken)
            Success.PostListItems(
                items = currentList + popularPostList.items,
                chainToken = popularPostList.chainToken,
            )
        } catch (e: Exception) {
            // Checked here because the catch takes every Exception, and swallowing cancellation
            // would keep the coroutine running after its scope was cancelled.
            if (e is CancellationException) {
                throw e
            }
            Success.PostListItems(
                items = currentList,
                chainToken = chainToken,
                isError = refresh
            )
        }
    }

    private suspend fun fetchSmallBannerV3Data(): SmallBannerV3SectionData? {
        if (!isSmallBannerV3Enabled) {
            return null
        }
        return try {
            // Failures are logged and the section becomes null, which Success holds as no small
            // banners.
            smallBannersV3UseCase.getSmallBanners().toSectionData()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch SmallBanner V3 data")
            null
        }
    }

    private suspend fun fetchTrendBanners(): Success.Banners {
        return try {
            Success.Banners(trendBannersUseCase.getTrendBanners(homeTab))
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            // A failed banner request falls back to TrendBanners.None instead of failing the whole
            // load.
            Success.Banners(TrendBanners.None)
        }
    }

    private fun currentListAndToken(): Pair<List<PostListItem>, String?> {
        // Any state other than Success yields an empty list and a null token.
        return (uiStateFlow.value as? Success)?.postListItems.let {
            val items = it?.items ?: emptyList()
            items to it?.chainToken
        }
    }

    /**
     * Holds only the latest like request. A tap while it is still active is ignored, so one toggle
     * cannot overlap another.
     */
    private var job: Job? = null

    fun loadMore() {
        // Returns early when nothing is loaded, when a page is already in flight, or when the
        // token is null.
        val currentUiState = uiStateFlow.value as? Success ?: return
        val nextItems = currentUiState.postListItems
        if (nextItems.isLoading) {
            return
        }
        if (nextItems.isLastPage) {
            return
        }

        // The flag is set on the captured state before launching, which is what makes the
        // isLoading check above reject repeated calls.
        uiStateFlow.update {
            currentUiState.copy(
                postListItems = currentUiState.postListItems.copy(
                    isLoading = true
                )
            )
        }

        viewModelScope.launch {
            val fetched = fetchPopularPostList(refresh = true)
            // Keeps only the newly fetched rows. With 20 items shown and a page of 10, fetched
            // holds 30 and drop(20) leaves 10. On failure fetched holds the same 20 items, so
            // nothing is appended, while isError and the kept token are still applied.
            val newItems = fetched.items.drop(currentUiState.postListItems.items.size)
            uiStateFlow.update {
                // Applied to the latest state; the fetched list has isLoading false, which clears
                // the flag. A refresh or reload meanwhile already cleared it, so the page is dropped.
                if (it is Success && it.postListItems.isLoading) {
                    it.copy(
                        postListItems = fetched.copy(items = it.postListItems.items + newItems)
                    )
                } else {
                    it
                }
            }
        }
    }

    /**
     * Updates that toggleLikeOptimistically passes to onUpdate are posted as PostUpdateEvent on
     * the shared bus.
     */
    fun onLikeTapped(post: Post) {
        if (job?.isActive == true) {
            return
        }
        job = viewModelScope.launch {
            post.toggleLikeOptimistically(
                toggleLikePostUseCase = toggleLikePostUseCase,
                onUpdate = {
                    BusProvider.bus
                        .post(
                            PostUpdateEvent(it)
                        )
                }
            )
        }
    }

    /**
     * Both reuse fetchAll. refresh passes false and reload passes true, and that flag only sets
     * isRefreshing on the Loading state.
     */
    fun refresh() {
        fetchAll(false)
    }

    fun reload() {
        fetchAll(true)
    }

    fun updatePost(post: Post) {
        // Runs on the default dispatcher to search the list off the main thread. The replacement
        // list is built from the snapshot read here, then written into whatever Success state is
        // current.
        viewModelScope.launch(Dispatchers.Default) {
            val (currentList, _) = currentListAndToken()
            val index = currentList.indexOfFirst { (it as? PostListPostItem)?.post?.id == post.id }
            if (index < 0) {
                return@launch
            }

            val targetItem = currentList[index]
            if (targetItem !is PostListPostItem) return@launch

            val updatedList = currentList.toMutableList().apply {
                // Only the first item whose post id matches is replaced, using copiedWith on the
                // stored post.
                this[index] = targetItem.copy(post = targetItem.post.copiedWith(post))
            }
            uiStateFlow.update {
                when (it) {
                    is Success ->
                        it.copy(
                            postListItems = it.postListItems.copy(
                                items = updatedList
                            )
                        )

                    else -> it
                }
            }
            // The index lets the view redraw a single row of the list written just above.
            eventFlow.emit(UiEvent.UpdatePost(index))
        }
    }

    fun deletePost(post: Post) {
        // Every post item with the given id is removed. If none matches, the list is unchanged but
        // the event is still emitted.
        viewModelScope.launch(Dispatchers.Default) {
            val (currentList, _) = currentListAndToken()
            // The state is updated and the filtered list is sent for the view to apply.
            val updatedList = currentList.filterNot { (it as? PostListPostItem)?.post?.id == post.id }
            uiStateFlow.update {
                when (it) {
                    is Success ->
                        it.copy(
                            postListItems = it.postListItems.copy(
                                items = updatedList
                            )
                        )

                    else -> it
                }
            }
            eventFlow.emit(UiEvent.DeletePost(updatedList))
        }
    }

    companion object {
        /**
         * Converts domain rows into immutable lists of UI models, copying each banner field by
         * field and keeping the row grouping.
         */
        private fun SmallBannerRows.toSectionData(): SmallBannerV3SectionData {
            val uiRows = rows
                .map { row ->
                    row.map { banner ->
                        SmallBannerV3UiModel(
                            badge = banner.badge,
                            imageUrl = banner.imageUrl,
                            darkImageUrl = banner.darkImageUrl,
                            text = banner.text,
                            url = banner.url,
                            impressionResourceId = banner.impressionResourceId,
                            impressionResourceUUID = banner.impressionResourceUUID,
                        )
                    }.toImmutableList()
                }
                .toImmutableList()

            // The session id is read from ImpressionMeasureStore when the mapping runs, so each
            // fetch tags its section with the session current at that moment.
            return SmallBannerV3SectionData(
                bannerRows = uiRows,
                sessionUuid = ImpressionMeasureStore.sessionUuid,
            )
        }
    }
}
