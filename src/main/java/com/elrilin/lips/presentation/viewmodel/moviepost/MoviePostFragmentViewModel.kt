/*
 * Backs one page of the full-screen movie pager. Its postId comes from the saved-state key
 * KEY_POST_ID. A like is applied locally first: toggleLike emits a PostUpdated with the changed
 * copy for the feed to take over, then calls the server, and on failure emits the original post
 * and Failed. The insight button is loaded at most once, and only for the viewer's own movie.
 * onPlaybackStarted and onPlaybackStopped are meant to be called in pairs; the time between them
 * is logged as the play time.
 */
package com.elrilin.lips.presentation.viewmodel.moviepost

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostInsightButtonData
import com.elrilin.lips.domain.model.user.isMe
import com.elrilin.lips.domain.usecase.DislikePostUseCase
import com.elrilin.lips.domain.usecase.post.GetPostInsightButtonDataUseCase
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase
import com.elrilin.lips.domain.usecase.post.UpdatePostScheduleUseCase
import com.elrilin.lips.util.SessionLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * One page of the full-screen movie feed: the insight button of the viewer's own movie, likes,
 * and how long the movie played.
 */
@HiltViewModel
class MoviePostFragmentViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val dislikeUseCase: DislikePostUseCase,
    private val updateScheduleUseCase: UpdatePostScheduleUseCase,
    private val insightButtonDataUseCase: GetPostInsightButtonDataUseCase,
    private val toggleLikeUseCase: ToggleLikePostUseCase,
    private val logger: SessionLogger,
) : ViewModel() {

    sealed interface Event {
        /** The movie changed here; the feed takes it over. */
        data class PostUpdated(val post: Post) : Event
        data object Failed : Event
    }

    /**
     * Falls back to 0 when the argument is missing.
     */
    val postId: Long = handle.get<Long>(KEY_POST_ID) ?: 0L

    private val _insightButtonData = MutableStateFlow<PostInsightButtonData?>(null)
    val insightButtonData: StateFlow<PostInsightButtonData?> = _insightButtonData.asStateFlow()

    /**
     * One extra slot lets tryEmit hand over an event without suspending; while that slot is still
     * full, tryEmit drops a further event.
     */
    private val _event = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val event: SharedFlow<Event> = _event.asSharedFlow()

    private var playbackStartedAt = 0L

    /** Loads the insight button once, for the viewer's own movie only. */
    fun loadInsightButtonData(post: Post) {
        if (post.user?.isMe() != true || _insightButtonData.value != null) return
        viewModelScope.launch {
            // Only the second part of the pair returned by the use case is kept.
            runCatching { insightButtonDataUseCase.getPostInsightButtonData(post.id).second }
                .onSuccess { _insightButtonData.value = it }
                .onFailure { Timber.e(it) }
        }
    }

    /** Likes the movie, or takes the like back; a double tap only ever likes. */
    fun toggleLike(post: Post, likeOnly: Boolean = false) {
        val like = likeOnly || !post.isLiked
        // Nothing to do when the state would not change, as on a double tap on a movie already
        // liked.
        if (like == post.isLiked) return
        // Example: a movie not liked with 3 likes becomes liked with 4; the count never goes below
        // 0.
        val updated = post.copy(isLiked = like, likeCount = (post.likeCount + if (like) 1 else -1).coerceAtLeast(0))
        _event.tryEmit(Event.PostUpdated(updated))
        viewModelScope.launch {
            runCatching { toggleLikeUseCase(post.id, like) }.onFailure {
                Timber.e(it)
                // Restores the post as it was before the tap; emit suspends here, so these two
                // events are not dropped the way a tryEmit could be.
                _event.emit(Event.PostUpdated(post))
                _event.emit(Event.Failed)
            }
        }
    }

    fun onPlaybackStarted() {
        playbackStartedAt = System.currentTimeMillis()
        logger.markStarted()
    }

    /** Logs how long the movie played since it started. */
    fun onPlaybackStopped() {
        // A stop without a start, or a second stop, logs nothing; resetting to 0 below keeps a
        // later stop from counting the same play again.
        if (playbackStartedAt == 0L) return
        val playedMillis = System.currentTimeMillis() - playbackStartedAt
        playbackStartedAt = 0L
        logger.logEvent(
            LogEventType.POST_SHOW_MOVIE_PLAYBACK_TIME,
            postId,
            hashMapOf("playback_time" to playedMillis),
            true,
        )
    }

    companion object {
        const val KEY_POST_ID = "post_id"
    }
}
