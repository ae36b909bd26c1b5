/*
 * A contract for a list item whose VideoView plays while focused and pauses otherwise.
 * Implementers supply the view, player, focus stream, visibility subject and storage for a
 * playback position. onCreate subscribes to both streams, and each emission calls startPlayback or
 * pausePlayback on the main thread. Pausing saves the position and stops playback, the next start
 * seeks back to it, and four abstract callbacks report each stage.
 */
package com.elrilin.lips.presentation.view.adapter.core

import android.media.MediaPlayer
import android.widget.VideoView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

interface HasPausableVideoView {
    val videoView: VideoView?
    val disposables: CompositeDisposable
    fun getPlayer(): MediaPlayer?
    val focusObservable: Observable<Boolean>
    val visibilitySubject: BehaviorSubject<Boolean>
    fun getSavedPosition(): Int
    fun savePosition(position: Int)
    /**
     * Returning true makes startPlayback do nothing.
     */
    fun isPlaybackSuppressed(): Boolean = false

    fun startPlayback() {
        videoView?.let {
            if (it.isPlaying || isPlaybackSuppressed()) return@let
            // A saved position of 0 is skipped, which matches pausePlayback never saving 0.
            getSavedPosition().takeIf { position -> position > 0 }?.let { pos -> it.seekTo(pos) }
            it.start()
            it.resume()
            onPlaybackStarted()
            // Set on every start; only the rendering-start event is marked handled (true), and
            // every other info event returns false.
            it.setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    onRenderingStarted()
                    true
                } else false
            }
        }
    }

    fun pausePlayback() {
        videoView?.let {
            if (!it.isPlaying) return@let
            val currentPosition = it.currentPosition
            // A position of 0 is not saved, so an earlier saved position is kept.
            if (currentPosition != 0) savePosition(currentPosition)
            onPlaybackPaused()
            it.stopPlayback()
        }
    }

    /**
     * onPlayerReset runs before the reset; an IllegalStateException from reset is swallowed.
     */
    fun releasePlayer() {
        onPlayerReset()
        val player = getPlayer()
        try {
            player?.reset()
        } catch (_: IllegalStateException) {}
    }

    fun onCreate() {
        subscribePlaybackState()
    }

    fun subscribePlaybackState() {
        // combineLatest emits only once both sources have a value. After that, each visibility
        // emission re-applies the latest focus, which restarts a stopped video if focus is true
        // and does nothing if it is already playing.
        Observable
            .combineLatest(focusObservable, visibilitySubject, BiFunction { isFocused: Boolean, _: Boolean ->
                // Only the focus value decides playback; visibility changes just re-emit it
                isFocused
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { shouldPlay ->
                    if (shouldPlay) startPlayback()
                    else pausePlayback()
                },
                { /* errors are ignored */ }
            ).addTo(disposables)
    }

    fun onPlaybackStarted()
    fun onPlaybackPaused()
    fun onRenderingStarted()
    fun onPlayerReset()
}
