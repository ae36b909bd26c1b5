/*
 * Drives a screen where the user picks the start point of an audio track to lay under a movie,
 * then muxes the two. State moves through LiveData: Initializing, then AudioTrackInitialized once
 * the MediaPlayer finishes asynchronous preparation, MoviePlayerLoaded when a movie position is
 * reported, StartPlayingFrom as the slider moves, then MuxingAudioAndVideo followed by
 * CompletedSelection or CloseWithError. preparePlayer starts the audio loading, seekTo controls
 * playback, and onCleared releases the player.
 */
package com.elrilin.lips.presentation.viewmodel

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.data.model.AudioTrack
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.movie.VideoAudioMuxingUseCase

import kotlinx.coroutines.launch

import timber.log.Timber

class AudioEmbeddingViewModel(
    private val audioTrack: AudioTrack,
    private val originalMovieUri: String,
    private val muxingUseCase: VideoAudioMuxingUseCase
) : ViewModel() {
    /**
     * Each state carries a loading flag. The four progress states report isLoading as true, which
     * onAudioStartConfirmation uses to ignore taps.
     */
    sealed class State(private val loading: Boolean) {
        object Initializing: State(true)
        object AudioTrackInitialized: State(true)
        object MoviePlayerLoaded: State(true)
        object MuxingAudioAndVideo: State(true)

        object CloseWithError: State(false)

        data class StartPlayingFrom(
            val audioStart: Long,
            val isPaused: Boolean,
            val movieLength: Long
        ): State(false)

        data class CompletedSelection(
            val selectedAudioStart: Long,
            val newUri: Uri
        ): State(false)

        val isLoading
            get() = loading
    }

    private val stateLiveData = MutableLiveData<State>()
    private var prepareStarted = false
    val state: LiveData<State> = stateLiveData
    init {
        stateLiveData.value = State.Initializing
    }
    private var paused = false
    private var playbackStart = 0L
    private var moviePosition = 0L

    /**
     * Multiplies by 1000, treating the receiver as seconds.
     */
    private fun Long.toMillis() : Long {
        return this * 1000
    }

    /**
     * Being lazy, the MediaPlayer and its data source are only built on the first access of
     * player.
     */
    private val mediaPlayer : Lazy<MediaPlayer> = lazy { createPlayer() }
    private val player
        get() = mediaPlayer.value

    /**
     * Stores the flag for later StartPlayingFrom states. If one is current, it republishes that
     * state as a copy with the new flag so observers see the change.
     */
    fun updatePaused(isPaused: Boolean) {
        paused = isPaused
        state.value.let { state ->
            if (state is State.StartPlayingFrom) {
                stateLiveData.value = state.copy(isPaused = isPaused)
            }
        }
    }


    private fun createPlayer(): MediaPlayer {
        return MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build())

            setDataSource(audioTrack.url)
        }
    }

    override fun onCleared() {
        super.onCleared()
        player.release()
    }

    private fun onAudioTrackPrepared(mediaPlayer: MediaPlayer) {
        stateLiveData.value = State.AudioTrackInitialized
    }

    fun onAudioStartConfirmation() {
        // While any loading state is current, including a running mux, a repeat tap returns here
        // and launches no second job.
        if (stateLiveData.value?.isLoading == true) return
        stateLiveData.value = State.MuxingAudioAndVideo

        viewModelScope.launch {
            // The start passed to the use case is playbackStart multiplied by 1000.
            val startTime = playbackStart.toMillis()
            val params = VideoAudioMuxingUseCase.MuxingParams(audioTrack, originalMovieUri, startTime)

            // Success publishes the muxed output Uri together with the chosen start. Failure
            // prints the stack trace and publishes CloseWithError.
            when (val result = muxingUseCase.execute(params)) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    stateLiveData.value = State.CompletedSelection(
                        selectedAudioStart = playbackStart,
                        newUri = result.value
                    )
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    result.exception.printStackTrace()
                    stateLiveData.value = State.CloseWithError
                }
            }
        }
    }

    /**
     * The guard treats 0 as unset. A reported 0 is never latched, so a later nonzero value still
     * replaces it, and every accepted call publishes MoviePlayerLoaded.
     */
    fun setMoviePosition(currentPosition: Long) {
        // Only the first reported value is kept
        if (moviePosition != 0L) return
        moviePosition = currentPosition
        stateLiveData.value = State.MoviePlayerLoaded
    }

    fun preparePlayer() {
        // Repeat calls do nothing. The prepared listener publishes AudioTrackInitialized when
        // prepareAsync completes.
        if (prepareStarted) return

        prepareStarted = true
        player.setOnPreparedListener(::onAudioTrackPrepared)
        player.prepareAsync()
    }

    fun seekTo(msec: Long, isPaused: Boolean) {
        val zeroBasedMsec = msec
        // The position is narrowed to Int before seeking.
        player.seekTo(zeroBasedMsec.toInt())

        // MediaPlayer.pause throws IllegalStateException in invalid states, so failures are only
        // logged. Otherwise start is called only when not already playing.
        if (isPaused) {
            try {
                player.pause()
            } catch (e: Exception) {
                Timber.w("Failed to pause player, player may not have been initialized")
            }
        } else {
            if (!player.isPlaying) {
                player.start()
            }
        }
    }

    fun selectAudioStart(demoSlider: Float) {
        // Worked example: a duration of 30 gives 30000; with moviePosition 10000 and slider 0.5,
        // the start is (30000 - 10000) * 0.5 = 10000.
        playbackStart = ((audioTrack.duration.toMillis() - moviePosition) * demoSlider).toLong()

        stateLiveData.value = State.StartPlayingFrom(
            audioStart = playbackStart,
            isPaused = paused,
            movieLength = moviePosition
        )
    }

    /**
     * Each create call builds a new VideoAudioMuxingUseCase and casts the result to T without
     * checking modelClass.
     */
    class Factory(
        private val audioTrack: AudioTrack,
        private val originalMovieUri: String
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = AudioEmbeddingViewModel(
            audioTrack = audioTrack,
            originalMovieUri = originalMovieUri,
            muxingUseCase = VideoAudioMuxingUseCase()
        ) as T
    }
}
