/*
 * Holds the state of the whole full-screen movie feed, shared by the pager and its pages. load
 * fetches the first movie for the screen type, then loadMore appends pages of related or
 * recommended movies, skipping ids already present. onPageSelected tracks the visible index and
 * preloads near the end. Every change to a movie goes through updatePosts, which swaps a new
 * UiState.Loaded list in. That happens after user actions (clip, pin, unpin, dislike), after a
 * page reports an update, and when mute or product events arrive from elsewhere. One-off results
 * go out through event. The volume and the seen tutorial and sound notice are stored through the
 * scenarios.
 */
package com.elrilin.lips.presentation.viewmodel.moviepost

import android.media.AudioManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.scenario.FullScreenVolumeScenario
import com.elrilin.lips.domain.scenario.MovieFullScreenTutorialScenario
import com.elrilin.lips.domain.usecase.DislikePostUseCase
import com.elrilin.lips.domain.usecase.GetPostUseCaseLegacy
import com.elrilin.lips.domain.usecase.GetRecommendedMoviePostListUseCase
import com.elrilin.lips.domain.usecase.GetVolumeChangedEventUseCase
import com.elrilin.lips.domain.usecase.movie.GetMovieTabFirstPostUseCase
import com.elrilin.lips.domain.usecase.mute.AddMuteUserUseCase
import com.elrilin.lips.domain.usecase.mute.DeleteMuteUserUseCase
import com.elrilin.lips.domain.usecase.mute.GetMuteUserEventUseCase
import com.elrilin.lips.domain.usecase.post.ClipPostUseCase
import com.elrilin.lips.domain.usecase.post.GetPostShareUrlUseCase
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostBySourceUseCase
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostsUseCase
import com.elrilin.lips.domain.usecase.product.GetProductUpdateEventUseCase
import com.elrilin.lips.domain.usecase.user.GetUserPinnedPostsUseCase
import com.elrilin.lips.domain.usecase.user.PinUserPostUseCase
import com.elrilin.lips.domain.usecase.user.UnpinUserPostUseCase
import com.elrilin.lips.presentation.di.RatingProductPatternEnabled
import com.elrilin.lips.presentation.fullscreenmovie.MovieScreenType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The full-screen movie feed: the first movie (the movie tab's, or the post it was opened on) and
 * the movies that follow it page by page, the one on screen, the shared volume, the tutorial and
 * sound notice, and what the user does with a movie. Shared by the pager and its pages.
 */
@HiltViewModel
class MoviePostViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val legacyUseCase: GetPostUseCaseLegacy,
    private val relatedPostsUseCase: GetRelatedPostsUseCase,
    private val relatedPostBySourceUseCase: GetRelatedPostBySourceUseCase,
    private val recommendedPostListUseCase: GetRecommendedMoviePostListUseCase,
    private val firstPostUseCase: GetMovieTabFirstPostUseCase,
    private val dislikeUseCase: DislikePostUseCase,
    private val clipUseCase: ClipPostUseCase,
    private val fullScreenVolumeScenario: FullScreenVolumeScenario,
    private val fullScreenTutorialScenario: MovieFullScreenTutorialScenario,
    private val pinnedPostsUseCase: GetUserPinnedPostsUseCase,
    private val pinUserPostUseCase: PinUserPostUseCase,
    private val unpinUserPostUseCase: UnpinUserPostUseCase,
    private val shareUrlUseCase: GetPostShareUrlUseCase,
    private val muteEventUseCase: GetMuteUserEventUseCase,
    private val addMuteUserUseCase: AddMuteUserUseCase,
    private val deleteMuteUserUseCase: DeleteMuteUserUseCase,
    private val productUpdateEventUseCase: GetProductUpdateEventUseCase,
    @RatingProductPatternEnabled val isPatternEnabled: Boolean,
) : ViewModel() {

    /**
     * The feed's load state; the movies exist only in Loaded, so every list change writes a new
     * Loaded.
     */
    sealed interface UiState {
        data object Loading : UiState
        data class Loaded(val posts: List<Post>) : UiState
        data object Error : UiState
    }

    sealed interface Event {
        /** The movie was clipped to the default folder; the folder selection may follow. */
        data class Clipped(val postId: Long) : Event
        data class Share(val url: String) : Event
        data class UserMuteChanged(val nickname: String, val isMuted: Boolean) : Event
        data object Failed : Event
    }

    /**
     * Missing arguments fall back to the movie tab.
     */
    val screenType: MovieScreenType = handle.get<MovieScreenType>(KEY_SCREEN_TYPE) ?: MovieScreenType.MovieTab
    val postsType: PostsType = handle.get<PostsType>(KEY_POSTS_TYPE) ?: PostsType.MovieTab

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _event = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val event: SharedFlow<Event> = _event.asSharedFlow()

    /** The volume every movie plays at: 0 muted, 1 full. */
    val volume: StateFlow<Float> = fullScreenVolumeScenario.getFullScreenVolume()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0f)

    private val _showsTutorial = MutableStateFlow(false)
    val showsTutorial: StateFlow<Boolean> = _showsTutorial.asStateFlow()

    private val _showsSoundDialog = MutableStateFlow(false)
    val showsSoundDialog: StateFlow<Boolean> = _showsSoundDialog.asStateFlow()

    private val _currentIndex = MutableStateFlow(0)
    val currentIndex: StateFlow<Int> = _currentIndex.asStateFlow()

    /** The movie on screen, once the feed has loaded. */
    val post: Post?
        get() = posts.getOrNull(_currentIndex.value)

    /**
     * Empty while loading or after an error, which makes loadMore and updatePosts no-ops then.
     */
    private val posts: List<Post>
        get() = (_uiState.value as? UiState.Loaded)?.posts.orEmpty()

    /**
     * The page of following movies to ask for next, counting from 1.
     */
    private var nextPage = 1
    private var hasMore = true
    private var loadMoreJob: Job? = null

    init {
        // Started before the first load, so mute and product events are already followed once
        // movies arrive.
        observeUpdates()
        viewModelScope.launch {
            _showsTutorial.value = !fullScreenTutorialScenario.getHasSeenMovieTutorial()
        }
        load()
    }

    /** Loads the first movie, then the first page of those that follow it. */
    fun load() {
        viewModelScope.launch {
            // Paging restarts with the first movie; the following pages are asked for from page 1
            // again.
            _uiState.value = UiState.Loading
            nextPage = 1
            hasMore = true
            runCatching {
                // The movie tab asks for its own first movie, while both post list screens fetch
                // the post they were opened on by id.
                when (val type = screenType) {
                    MovieScreenType.MovieTab -> firstPostUseCase.execute()
                    is MovieScreenType.PostList -> legacyUseCase.getPost(type.postId)
                    is MovieScreenType.UserPostList -> legacyUseCase.getPost(type.postId)
                }
            }
                .onSuccess { first ->
                    _currentIndex.value = 0
                    // The list starts with only the first movie, which loadMore needs as the base
                    // for related movies.
                    _uiState.value = UiState.Loaded(listOf(first))
                    loadMore()
                }
                .onFailure {
                    Timber.e(it)
                    _uiState.value = UiState.Error
                }
        }
    }

    /**
     * Appends the next page of movies; a page that brings no new movie ends the feed. Only one
     * page loads at a time.
     */
    fun loadMore() {
        // Without a first movie there is nothing to base the next page on.
        val first = posts.firstOrNull() ?: return
        if (!hasMore || loadMoreJob?.isActive == true) return
        loadMoreJob = viewModelScope.launch {
            val page = nextPage
            runCatching {
                when {
                    // The movie tab uses recommendations. Otherwise, PostsType.None asks for
                    // movies related to the first one, and any other type asks for related movies
                    // from that source.
                    screenType == MovieScreenType.MovieTab -> recommendedPostListUseCase.execute(page)
                    postsType == PostsType.None -> relatedPostsUseCase.getRelatedPosts(first.id, page)
                    else -> relatedPostBySourceUseCase.getRelatedPostBySource(first.id, postsType, page)
                }
            }
                .onSuccess { loaded ->
                    val known = posts.map { it.id }.toSet()
                    // Example: with ids 1, 2 and 3 shown and a page of 3, 4 and 5, only 4 and 5
                    // are appended.
                    val added = loaded.filter { it.id !in known }
                    nextPage = page + 1
                    // A page that adds nothing ends the feed, even if the server would have
                    // further pages.
                    hasMore = added.isNotEmpty()
                    if (added.isNotEmpty()) _uiState.value = UiState.Loaded(posts + added)
                }
                .onFailure { Timber.e(it) }
        }
    }

    /** A page came on screen; close to the end the next page loads. */
    fun onPageSelected(index: Int) {
        _currentIndex.value = index
        // Example: with 10 movies, lastIndex is 9, so reaching index 7 or later loads the next
        // page.
        if (index >= posts.lastIndex - PRELOAD_DISTANCE) loadMore()
    }

    fun dismissTutorial() {
        _showsTutorial.value = false
        // Hidden at once; remembering that it was seen is stored afterwards.
        viewModelScope.launch { fullScreenTutorialScenario.dismissHasSeenMovieTutorial() }
    }

    /**
     * Sets the volume of every movie. The first unmuting tells once that sound plays from then on.
     */
    fun updateVolume(volume: Float) {
        viewModelScope.launch {
            fullScreenVolumeScenario.updateFullScreenVolume(volume)
            // The notice is shown only for a volume above 0, and only until dismissSoundDialog has
            // stored that it was seen.
            if (volume > 0f && !fullScreenTutorialScenario.getHasDisplayedFullScreenSoundDialog()) {
                _showsSoundDialog.value = true
            }
        }
    }

    fun dismissSoundDialog() {
        _showsSoundDialog.value = false
        viewModelScope.launch { fullScreenTutorialScenario.dismissFullScreenSoundDialog() }
    }

    fun clip(post: Post) {
        viewModelScope.launch {
            runCatching { clipUseCase(post.id) }
                .onSuccess {
                    // The clip count in the feed rises only after the server accepted the clip.
                    updatePost(post.id) { it.incrementClipFolderCount() }
                    _event.tryEmit(Event.Clipped(post.id))
                }
                .onFailure { fail(it) }
        }
    }

    /** Tells that movies like this one are of no interest, and takes it out of the feed. */
    fun dislike(post: Post) {
        viewModelScope.launch {
            // The movie leaves the feed only once the server accepted the dislike.
            runCatching { dislikeUseCase.dislikePost(post.id) }
                .onSuccess { _uiState.value = UiState.Loaded(posts.filterNot { it.id == post.id }) }
                .onFailure { fail(it) }
        }
    }

    fun share(post: Post) {
        viewModelScope.launch {
            // The share use case returns its own success or failure, so no runCatching is needed
            // here.
            shareUrlUseCase(post.id)
                .onSuccess { _event.tryEmit(Event.Share(it)) }
                .onFailure { fail(it) }
        }
    }

    /** Pins the movie to its author's profile, in place of one pinned before. */
    fun pin(post: Post) {
        // A movie with no author cannot be pinned, and the call does nothing.
        val userId = post.user?.id ?: return
        viewModelScope.launch {
            runCatching {
                // If the author already has a pinned movie, it is unpinned first, so that only one
                // stays pinned.
                if (pinnedPostsUseCase.getUserPinnedPosts(userId).posts.isNotEmpty()) {
                    unpinUserPostUseCase(userId)
                }
                pinUserPostUseCase.pinPost(post.id)
            }
                .onSuccess {
                    // Mirrors the server in the feed: the movie becomes pinned, and any other
                    // pinned movie of the same author is unpinned.
                    updatePosts { p ->
                        when {
                            p.id == post.id -> p.copy(isPinned = true)
                            p.user?.id == userId && p.isPinned -> p.copy(isPinned = false)
                            else -> p
                        }
                    }
                }
                .onFailure { fail(it) }
        }
    }

    fun unpin(post: Post) {
        val userId = post.user?.id ?: return
        viewModelScope.launch {
            runCatching { unpinUserPostUseCase(userId) }
                .onSuccess { updatePost(post.id) { it.copy(isPinned = false) } }
                .onFailure { fail(it) }
        }
    }

    /** Mutes the author of the movie, or unmutes one already muted. */
    fun toggleMuteUser(post: Post) {
        val user = post.user ?: return
        // Decided from the author's state in the movie passed in; the event carries the new state.
        val mute = !user.isInMuting
        viewModelScope.launch {
            runCatching { if (mute) addMuteUserUseCase.execute(user.id) else deleteMuteUserUseCase.execute(user.id) }
                .onSuccess { _event.tryEmit(Event.UserMuteChanged(user.nickname, mute)) }
                .onFailure { fail(it) }
        }
    }

    /** A page changed its movie, such as after a like. */
    fun onPostUpdated(post: Post) {
        updatePost(post.id) { post }
    }

    /**
     * Follows the mute state of the authors and the products bookmarked elsewhere, and the media
     * volume: raising it with the device's keys unmutes the movies.
     */
    private fun observeUpdates() {
        GetVolumeChangedEventUseCase().execute()
            .onEach { event ->
                if (event.streamType == AudioManager.STREAM_MUSIC && event.volume > event.oldVolume && volume.value == 0f) {
                    updateVolume(1f)
                }
            }
            .launchIn(viewModelScope)
        muteEventUseCase.execute()
            .onEach { event ->
                updatePosts { post ->
                    val user = post.user
                    // Every movie by that author gets the new mute state, not only the one on
                    // screen.
                    if (user?.id == event.userId) {
                        post.copy(user = user.copy(userRelations = user.userRelations.copy(isInMuting = event.isInMuting)))
                    } else {
                        post
                    }
                }
            }
            .launchIn(viewModelScope)
        productUpdateEventUseCase.execute()
            .onEach { event ->
                updatePosts { post ->
                    if (post.products.none { it.id == event.product.id }) {
                        post
                    } else {
                        // Only movies that list the updated product are copied; the others keep
                        // their instance.
                        post.copy(products = post.products.map { if (it.id == event.product.id) event.product else it }.toImmutableList())
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun updatePost(postId: Long, transform: (Post) -> Post) {
        updatePosts { if (it.id == postId) transform(it) else it }
    }

    private fun updatePosts(transform: (Post) -> Post) {
        // Does nothing unless the feed is Loaded.
        val state = _uiState.value as? UiState.Loaded ?: return
        _uiState.value = UiState.Loaded(state.posts.map(transform))
    }

    private fun fail(throwable: Throwable) {
        Timber.e(throwable)
        // tryEmit drops the event if the one-slot buffer is still full.
        _event.tryEmit(Event.Failed)
    }

    companion object {
        const val KEY_SCREEN_TYPE = "screen_type"
        const val KEY_POSTS_TYPE = "posts_type"
        /**
         * How many pages before the last one the next page starts loading.
         */
        private const val PRELOAD_DISTANCE = 2
    }
}
