/*
 * Drives one home tab's list and the header parts above it. The constructor calls refresh, so
 * loading starts at once. refresh clears the paging state (cursor, hasMore, items) and then starts
 * two things. loadHeader runs four independent coroutines, for the banners, the point missions,
 * the diagnosis card and the sections. loadPage fetches one page by cursor. loadPage, loadMore,
 * retry and likeClipFolder all rebuild the private items list and then publish it through
 * postListItems. loadJob tracks only the page load, so a running page blocks loadMore and is
 * cancelled by refresh, while the header loads run untouched.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.home.HomeSection
import com.elrilin.lips.domain.model.pointmission.PointMissions
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostListItem
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.domain.usecase.GetHomeCarouselItemsUseCase
import com.elrilin.lips.domain.usecase.GetPostListItemUseCase
import com.elrilin.lips.domain.usecase.GetPostListItemUseCaseParam
import com.elrilin.lips.domain.usecase.home.GetDiagnosisResultUseCase
import com.elrilin.lips.domain.usecase.home.GetHomeSectionsUseCase
import com.elrilin.lips.domain.usecase.home.GetPointMissionsUseCase
import com.elrilin.lips.domain.usecase.home.HideHomeDiagnosisLayoutUseCase
import com.elrilin.lips.domain.usecase.home.IsHomeDiagnosisLayoutHiddenUseCase
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase
import com.elrilin.lips.domain.usecase.product.GetProductUpdateEventUseCase
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.view.item.ItemPostListClipFolder
import com.elrilin.lips.presentation.view.item.converter.PostListItemConverter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The post list of a home tab: pages of post list items (posts, articles, products, clip folders)
 * fetched by cursor for the tab's [PostsType] (argument "type"), the banner carousel, the point
 * missions, the diagnosis card and the home sections above them.
 */
@HiltViewModel
class PostListItemsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getPostListItemUseCase: GetPostListItemUseCase,
    private val getHomeCarouselItemsUseCase: GetHomeCarouselItemsUseCase,
    private val getDiagnosisResultUseCase: GetDiagnosisResultUseCase,
    private val getPointMissionsUseCase: GetPointMissionsUseCase,
    private val isHomeDiagnosisLayoutHiddenUseCase: IsHomeDiagnosisLayoutHiddenUseCase,
    private val hideHomeDiagnosisLayoutUseCase: HideHomeDiagnosisLayoutUseCase,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val getProductUpdateEventUseCase: GetProductUpdateEventUseCase,
    private val toggleLikePostUseCase: ToggleLikePostUseCase,
    private val getHomeSectionsUseCase: GetHomeSectionsUseCase,
) : ViewModel(), DefaultLifecycleObserver, ItemPost.EventListener {

    /** The list's state; its ordinal is the child the screen shows (list, error). */
    enum class State { Loaded, Error, Loading }

    data class PointMissionUiState(
        val pointMissions: PointMissions = PointMissions(emptyList(), 0),
        val isVisible: Boolean = false,
    )

    data class DiagnosisUiState(
        val diagnosisState: DiagnosisResults,
        val isClosed: Boolean,
    )

    data class HomeSectionsUiState(val sections: List<HomeSection> = emptyList())

    /**
     * Read from the saved-state key "type"; a missing argument falls back to Popular.
     */
    private val postsType: PostsType = savedStateHandle.get<PostsType>("type") ?: PostsType.Popular
    /**
     * Built for this tab's type; convert may return null for an entry it cannot render, and such
     * entries are dropped by mapNotNull in loadPage.
     */
    private val converter = PostListItemConverter(postsType)
    /**
     * Null asks for the first page; after each successful page it holds that page's chainToken.
     */
    private var cursor: String? = null
    private var hasMore = true
    private var loadJob: Job? = null
    /**
     * The list as last built, including a trailing ItemLoading while more pages may follow;
     * postListItemsMLD only ever receives copies of this value.
     */
    private var items: List<BindableItem<*>> = emptyList()

    private val stateMLD = MutableLiveData(State.Loading)
    val state: LiveData<State> = stateMLD

    private val isRefreshingMLD = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = isRefreshingMLD

    private val showClipFolderSelectDialogMLD = MutableLiveData<ClipFolderSelectMode>()
    val showClipFolderSelectDialog: LiveData<ClipFolderSelectMode> = showClipFolderSelectDialogMLD

    private val bannersMLD = MutableLiveData<List<BannerItem>>(emptyList())
    val banners: LiveData<List<BannerItem>> = bannersMLD

    private val headerItemCountMLD = MutableLiveData(0)
    val headerItemCount: LiveData<Int> = headerItemCountMLD

    private val postListItemsMLD = MutableLiveData<List<BindableItem<*>>>(emptyList())
    val postListItems: LiveData<List<BindableItem<*>>> = postListItemsMLD

    private val pointMissionUiStateMLD = MutableLiveData(PointMissionUiState())
    val pointMissionUiState: LiveData<PointMissionUiState> = pointMissionUiStateMLD

    private val diagnosisUiStateMLD = MutableLiveData<DiagnosisUiState>()
    val diagnosisUiState: LiveData<DiagnosisUiState> = diagnosisUiStateMLD

    private val homeSectionsUiStateMLD = MutableLiveData(HomeSectionsUiState())
    val homeSectionsUiState: LiveData<HomeSectionsUiState> = homeSectionsUiStateMLD

    init {
        refresh()
    }

    /** Loads the list again from its first page, with the header parts. */
    fun refresh() {
        // Cancelling the running page keeps a page fetched for the old cursor from being appended
        // to the list that was just reset.
        loadJob?.cancel()
        cursor = null
        hasMore = true
        // Only the private list is emptied. The screen keeps showing the old items until the first
        // page arrives, and a first page that fails then yields State.Error.
        items = emptyList()
        // Cleared at the end of loadPage, after success or failure; a cancelled load skips that
        // line, and the next load clears it.
        isRefreshingMLD.value = true
        loadHeader()
        loadPage()
    }

    /** Loads the next page, unless one is loading or the list is complete. */
    fun loadMore() {
        // A load in flight or an exhausted cursor makes this a no-op, so repeated scroll callbacks
        // start at most one request.
        if (loadJob?.isActive == true || !hasMore) return
        loadPage()
    }

    fun retry() {
        stateMLD.value = State.Loading
        // Continues from the current cursor, so after a failed later page the same page is asked
        // for again.
        loadPage()
    }

    /** Clips [product] to the default folder, then asks for the folder selection of that clip. */
    fun clipProduct(product: Product, sourceType: ProductSourceType) {
        viewModelScope.launch {
            // The dialog is only shown when bookmarking succeeds; a failure is dropped silently.
            runCatching { bookmarkProductUseCase.bookmark(product) }
                .onSuccess { showClipFolderSelectDialogMLD.value = ClipFolderSelectMode.PRODUCT(product.id, product.hasPattern) }
        }
    }

    /** Toggles the like of [clipFolder] in the list, with its like count. */
    fun likeClipFolder(clipFolder: ClipFolder) {
        // Example: isLiked false with likeCount 5 gives isLiked true with likeCount 6; liking it
        // again gives false with 5.
        val liked = clipFolder.copy(
            isLiked = !clipFolder.isLiked,
            likeCount = clipFolder.likeCount + if (clipFolder.isLiked) -1 else 1,
        )
        items = items.map { item ->
            if (item is ItemPostListClipFolder && item.clipFolder.id == clipFolder.id) {
                // If the converter cannot render the new clip folder, the old item stays in place.
                converter.convert(PostListItem.PostListClipFolderItem(liked), this) ?: item
            } else {
                item
            }
        }
        postListItemsMLD.value = items
    }

    fun onDiagnosisClick() {
        loadDiagnosis()
    }

    fun onDiagnosisDismiss() {
        viewModelScope.launch {
            // The card is closed locally even when hiding fails, because runCatching swallows the
            // error.
            runCatching { hideHomeDiagnosisLayoutUseCase.hideHomeDiagnosisLayout() }
            // Does nothing if no diagnosis has loaded yet.
            diagnosisUiStateMLD.value?.let { diagnosisUiStateMLD.value = it.copy(isClosed = true) }
        }
    }

    override fun onPostLikeClicked(post: Post) {
        viewModelScope.launch {
            // Errors are swallowed, and the shown list is not changed here.
            runCatching { toggleLikePostUseCase(post.id, !post.isLiked) }
        }
    }

    /**
     * Each part launches on its own, so one failing or being slow does not hold back the others or
     * the post page.
     */
    private fun loadHeader() {
        viewModelScope.launch {
            runCatching { getHomeCarouselItemsUseCase.getHomeCarouselItems() }
                .onSuccess {
                    bannersMLD.value = it
                    // The banner carousel counts as a single header row when it has any banner,
                    // and as none when empty.
                    headerItemCountMLD.value = if (it.isEmpty()) 0 else 1
                }
        }
        viewModelScope.launch {
            // A failure, or a result that is not PointMissions, becomes null. Null or an empty
            // mission list then resets to the hidden default state.
            val missions = runCatching { getPointMissionsUseCase.getPointMissions() }.getOrNull() as? PointMissions
            pointMissionUiStateMLD.value = if (missions != null && missions.pointMissions.isNotEmpty()) {
                PointMissionUiState(missions, isVisible = true)
            } else {
                PointMissionUiState()
            }
        }
        loadDiagnosis()
        viewModelScope.launch {
            runCatching { getHomeSectionsUseCase.getHomeSections() }
                .onSuccess { homeSectionsUiStateMLD.value = HomeSectionsUiState(it.orEmpty()) }
        }
    }

    private fun loadDiagnosis() {
        viewModelScope.launch {
            // A failed fetch returns early and leaves the previous diagnosis state in place.
            val results = runCatching { getDiagnosisResultUseCase.getDiagnosisResult() }.getOrNull() as? DiagnosisResults
                ?: return@launch
            // Only an explicit true hides the card; a failed check counts as not hidden.
            val hidden = runCatching { isHomeDiagnosisLayoutHiddenUseCase.isHomeDiagnosisLayoutHidden() }.getOrNull() == true
            diagnosisUiStateMLD.value = DiagnosisUiState(results, isClosed = hidden)
        }
    }

    private fun loadPage() {
        loadJob = viewModelScope.launch {
            runCatching {
                getPostListItemUseCase.getPostListItems(GetPostListItemUseCaseParam(cursor, postsType))
            }.onSuccess { page ->
                cursor = page.chainToken
                // Both a next token and a non-empty page are needed. For example, a token with
                // zero items ends the list, so an endless chain of empty pages is not followed.
                hasMore = page.chainToken != null && page.items.isNotEmpty()
                // The previous loading footer is stripped before the new items are appended, so at
                // most one footer ever exists, and it is at the end.
                items = items.filterNot { it is ItemLoading } +
                    page.items.mapNotNull { converter.convert(it, this@PostListItemsViewModel) } +
                    if (hasMore) listOf(ItemLoading()) else emptyList()
                postListItemsMLD.value = items
                stateMLD.value = State.Loaded
            }.onFailure {
                // Rethrowing on cancellation keeps a cancelled load from setting Error or clearing
                // the refresh flag.
                if (it is CancellationException) throw it
                // Error replaces the screen only when nothing is listed. Otherwise the list stays,
                // with its loading footer, so loadMore can try again.
                stateMLD.value = if (items.isEmpty()) State.Error else State.Loaded
            }
            isRefreshingMLD.value = false
        }
    }
}
