/*
 * Coordinates a posts list, a banner carousel and, only for the Popular type, pickup tags on one
 * screen, taking the posts type, query map, optional tab JSON and hashtag from saved state. Child
 * view models report changes through LiveData observed forever, and each change pushes values into
 * Rx subjects that are zipped pairwise into a posts-count state and a loading flag. Banner and tag
 * content are combined separately into an event count. onCreate must run first, onDestroy removes
 * observers and disposes subscriptions, and onRestart rebuilds the zipped subscriptions before
 * refreshing the children.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.core.data.model.TabDto
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PostUpdateEvent
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase
import com.elrilin.lips.domain.usecase.posts.GetPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetPostsWithTypeUseCase
import com.elrilin.lips.domain.usecase.posts.GetRecommendedPostsByBrandUseCase
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetTagPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetUserBrowsingHistoryUseCase
import com.elrilin.lips.domain.usecase.search.CanSaveSearchConditionsUseCase
import com.elrilin.lips.domain.usecase.search.SearchType
import com.elrilin.lips.presentation.common.toggleLikeOptimistically
import com.elrilin.lips.presentation.viewmodel.banner.BannersViewModel
import com.elrilin.lips.presentation.viewmodel.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class BannersAndPostsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val canSaveSearchConditionsUseCase: CanSaveSearchConditionsUseCase,
    getPostsUseCase: GetPostsUseCase,
    getPostsWithTypeUseCase: GetPostsWithTypeUseCase,
    getRecommendedPostsByBrandUseCase: GetRecommendedPostsByBrandUseCase,
    getRelatedPostsUseCase: GetRelatedPostsUseCase,
    getTagPostsUseCase: GetTagPostsUseCase,
    getUserBrowsingHistoryUseCase: GetUserBrowsingHistoryUseCase,
    private val toggleLikePostUseCase: ToggleLikePostUseCase,
) : ViewModel(), BaseViewModel {

    companion object

    /**
     * The count and flag subjects feed zip, which pairs values strictly in arrival order, so a
     * posts emission produces nothing until a matching banner emission arrives.
     */
    private val bannerCountSubject = PublishSubject.create<Int>()
    private val bannerFlagSubject = PublishSubject.create<Boolean>()
    private val postsCountSubject = PublishSubject.create<Int>()
    private val hasMoreSubject = PublishSubject.create<Boolean>()
    private val refreshSubject = PublishSubject.create<Boolean>()
    private val loadMoreSubject = PublishSubject.create<Boolean>()
    /**
     * Emits 0, 1 or 2, the number of sources among banners and tags that currently have content,
     * and repeats no value.
     */
    private val eventRelay = PublishRelay.create<Int>()

    private val postsCountState = MutableLiveData<Int>(0)
    private val loadingState = MutableLiveData<Boolean>(false)

    /**
     * Null when no "tab" argument is present; otherwise the JSON is parsed with Gson, and
     * malformed JSON throws during construction.
     */
    private val tabName = savedStateHandle.get<String>("tab")
    private val tab = tabName?.let {
        GsonFactory.createGsonBuilder().create().fromJson(it, TabDto::class.java)
    }

    /**
     * requireNotNull makes construction fail with IllegalArgumentException if the "type" or
     * "queries" argument is absent.
     */
    val postsType = requireNotNull(savedStateHandle.get<PostsType>("type"))
    val queries = requireNotNull(savedStateHandle.get<HashMap<String, String>>("queries"))
    val hashTag: String? = savedStateHandle.get("hashTag")

    /**
     * Built directly rather than injected, so its start, stop, reload and refresh calls all come
     * from this class.
     */
    val postsViewModel: PostsViewModel = PostsViewModel(
        postsType,
        queries,
        null,
        getPostsUseCase,
        getPostsWithTypeUseCase,
        getRecommendedPostsByBrandUseCase,
        getRelatedPostsUseCase,
        getTagPostsUseCase,
        getUserBrowsingHistoryUseCase,
    )

    private val bannersViewModel = BannersViewModel(tab)

    private val searchSaveState = MutableLiveData(false)
    val searchSaveLiveData: LiveData<Boolean> = searchSaveState

    val postsObservable = postsViewModel.postUpdateStream

    private val disposables = CompositeDisposable()
    /**
     * Held as fields so the same instances can be passed to removeObserver in onDestroy, because
     * observeForever is not bound to any lifecycle owner.
     */
    private val postsObserver = Observer<Unit?> { onPostsChanged() }
    private val bannersObserver = Observer<Unit> { onBannerChanged() }

    /**
     * For any type other than Popular this is null, so pickupTagObservable is empty and the tag
     * side of the event count stays at its start value of 0.
     */
    private val pickupTagViewModel: PickupTagViewModel? =
        if (postsType == PostsType.Popular) PickupTagViewModel() else null

    val bannerObservable get() = bannersViewModel.bannersObservable
    val postsCountLiveData: MutableLiveData<Int> get() = postsCountState
    val eventStream: Observable<Int> get() = eventRelay
    val pickupTagObservable get() = pickupTagViewModel?.tagsObservable() ?: Observable.empty()
    val refreshObservable get() = refreshSubject.subscribeOn(AndroidSchedulers.mainThread())
    val allReadyLiveData: MutableLiveData<Boolean> get() = loadingState
    val loadMoreObservable: Observable<Boolean>
        get() = loadMoreSubject.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Tracks the running like toggle so a second tap cannot start a concurrent one.
     */
    private var likeJob: Job? = null

    fun reloadPosts() {
        postsViewModel.loadMore()
    }

    override fun onCreate() {
        // Observers and zip subscriptions are set up before the children start, so their first
        // emissions are not missed.
        observeChildren()
        observeZipStates()

        postsViewModel.start()
        bannersViewModel.onStart()
        pickupTagViewModel?.fetchTags()

        // If the check throws, the error is logged and searchSaveLiveData keeps its initial false.
        viewModelScope.launch {
            try {
                val canSave = canSaveSearchConditionsUseCase(SearchType.Posts, queries)
                searchSaveState.value = canSave
            } catch (throwable: Throwable) {
                Timber.e(throwable)
            }
        }
    }

    override fun onDestroy() {
        postsViewModel.postsChanged.removeObserver(postsObserver)
        bannersViewModel.successEventLiveData.removeObserver(bannersObserver)
        disposables.dispose()

        postsViewModel.stop()
        bannersViewModel.onStop()
        pickupTagViewModel?.stop()
    }

    fun onLikeTapped(post: Post) {
        // Taps that arrive while a toggle is still active are dropped, not queued.
        if (likeJob?.isActive == true) return
        likeJob = viewModelScope.launch {
            post.toggleLikeOptimistically(toggleLikePostUseCase) { updated ->
                BusProvider.bus.post(PostUpdateEvent(updated))
            }
        }
    }

    /**
     * Reloads the children without touching subscriptions, unlike onRestart.
     */
    fun onPause() {
        postsViewModel.reload()
        bannersViewModel.reload()
        pickupTagViewModel?.fetchTags()
    }

    fun onRestart() {
        loadingState.value = true
        // clear rather than dispose keeps the container reusable, and the new zip subscriptions
        // start with empty buffers, so unpaired values from before the restart are discarded.
        disposables.clear()
        observeZipStates()

        postsViewModel.refresh()
        bannersViewModel.refresh()
        pickupTagViewModel?.fetchTags()
    }

    private fun observeChildren() {
        postsViewModel.postsChanged.observeForever(postsObserver)
        bannersViewModel.successEventLiveData.observeForever(bannersObserver)
    }

    private fun observeZipStates() {
        Observable
            .zip(postsCountSubject, bannerCountSubject, BiFunction { posts: Int, banner: Int -> posts to banner })
            .subscribe {
                // For example, posts 1 and banner 2 give 2, posts 0 and banner 1 give 0, and 1
                // with 1 gives 1.
                val values = it.toList()
                // 0 if any side reported 0, 1 if both reported 1, otherwise 2
                val state = when {
                    0 in values -> 0
                    values.all { value -> value == 1 } -> 1
                    else -> 2
                }
                postsCountState.postValue(state)
            }
            .addTo(disposables)

        Observable
            .zip(hasMoreSubject, bannerFlagSubject, BiFunction { posts: Boolean, banner: Boolean -> posts to banner })
            .subscribe {
                // Ready is true if either side is true, so hasMore false with a banner flag of
                // true posts true.
                val ready = it.toList().any { value -> value }
                loadingState.postValue(ready)
            }
            .addTo(disposables)

        // A banner list becomes 1 if it has any item and 0 if empty, and startWith 0 lets
        // combineLatest emit before either source does.
        val banners = bannerObservable.map { Math.min(it.size, 1) }.startWith(0)
        // Empty tag lists are filtered out and cannot set the tag side back to 0, so three banners
        // plus non-empty tags relay 2.
        val tags = pickupTagObservable.filter { it.isNotEmpty() }.map { 1 }.startWith(0)

        Observables.combineLatest(banners, tags)
            .map { it.first + it.second }
            .distinctUntilChanged()
            .subscribe { eventRelay.accept(it) }
            .addTo(disposables)
    }

    private fun onBannerChanged() {
        // Null LiveData values default to 0 or false, so each call emits exactly one value on each
        // subject and keeps the zip pairs aligned.
        bannerCountSubject.onNext(bannersViewModel.viewStateLiveData.value ?: 0)
        bannerFlagSubject.onNext(bannersViewModel.loadingStateLiveData.value ?: false)
    }

    private fun onPostsChanged() {
        // A Following list that is empty with its end reached reports state 1 and no more data,
        // and signals loadMore instead of refresh.
        if (postsViewModel.posts.isEmpty() && postsViewModel.isReachedEnd && postsType == PostsType.Following) {
            postsCountSubject.onNext(1)
            hasMoreSubject.onNext(false)
            loadMoreSubject.onNext(true)
        } else {
            postsCountSubject.onNext(postsViewModel.status.value ?: 0)
            hasMoreSubject.onNext(postsViewModel.refreshing.value ?: false)
            refreshSubject.onNext(true)
        }
    }

}
