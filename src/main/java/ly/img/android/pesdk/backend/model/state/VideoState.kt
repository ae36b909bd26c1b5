package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.model.CompositionPart
import ly.img.android.pesdk.backend.model.CompositionPartUpdateListener
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.utils.ImpulseNanosecondClock

open class VideoState : ImglyState(), CompositionPartUpdateListener {
    private val loadState: LoadState by lazy { getStateModel(LoadState::class.java) }
    private val trimSettings: TrimSettings by lazy { getStateModel(TrimSettings::class.java) }
    private val clock = ImpulseNanosecondClock()
    /**
     * Stays true until notifyVideoReady first runs, so the preview time is reset to 0 only once.
     */
    private var pendingReady = true

    /**
     * True if a seek to a new position was initiated. This should be set to false after a completed seek to a position.
     * It will be also disabled as initial state.
     */
    private var seeking = false
    private var trimSeeking = false
    private var suspended = false
    private var durationInNanos: Long = -1L
    private var started: Boolean = true
    @Volatile
    private var enabled: Boolean = true

    /**
     * The currently selected composition part, null if none is selected.
     */
    var selectedPart: CompositionPart? = null
        set(value) {
            // This guard keeps the same part from being registered twice or firing VIDEO_SELECTED
            // again.
            if (field != value) {
                field?.removeUpdateListener(this)
                field = value
                if (value != null) {
                    value.addUpdateListener(this)
                    // The field already holds the new part here, otherwise
                    // onCompositionPartChanged would apply the old part's range.
                    onCompositionPartChanged(value)
                    // A clock with relative time counts from the range start, so 0 is the part
                    // start. Otherwise the part's absolute start is used.
                    if (clock.hasRelativeTime()) {
                        clock.seekTo(0L)
                    } else {
                        clock.seekTo(value.startTimeInNanoseconds)
                    }
                } else {
                    // maxTime -1 marks that no part range is set, so updateTrimRange may apply the
                    // trim range again.
                    resetTimeRange()
                    clock.seekTo(0L)
                }
                notifyChanged("VideoState.VIDEO_SELECTED")
            }
        }
    private var minTime: Long = 0
    private var maxTime: Long = 0
    private var seekRequestTime = -1L

    /**
     * True if a video is currently playing, false otherwise.
     */
    val isPlaying: Boolean
        get() = started && !suspended

    /**
     * Resets the range in with the video can play.
     * This is the full time range of the video.
     */
    private fun resetTimeRange() {
        minTime = 0
        maxTime = -1
        clock.setRange(trimSettings.getClampedStartTime(), trimSettings.getTrimEndTime())
    }

    /**
     * This sets the range in with the video can play.
     * @param minTimeInNanoseconds the minimal start time in nanoseconds
     * @param maxTimeInNanoseconds the maximal end time in nanoseconds
     */
    private fun setTimeRange(minTimeInNanoseconds: Long, maxTimeInNanoseconds: Long) {
        minTime = minTimeInNanoseconds
        maxTime = maxTimeInNanoseconds
        clock.setRange(minTimeInNanoseconds, maxTimeInNanoseconds)
    }

    /**
     * With this method you can change the times clock state to the real video state.
     */
    private fun updateClockState() {
        // While seeking, the clock stays paused even during playback. Time then moves only through
        // seekTo or updatePreviewTime.
        if (isPlaying && !seeking) clock.start()
        else clock.pause()
    }

    /**
     * With this method you can set a new time in nanoseconds to the editor system.
     * This should be called from a video decoder to synchronize the preview.
     *
     * @param timeInNanoseconds The new time in nanoseconds an editor should render now.
     * @param playing true, if the decoder is in a playing state.
     */
    fun updatePreviewTime(timeInNanoseconds: Long, playing: Boolean = isPlaying) {
        // The default is read at call time, so a caller that omits playing follows the current
        // isPlaying.
        if (playing) {
            clock.updatePlayingTime(timeInNanoseconds)
        } else {
            clock.updatePausedTime(timeInNanoseconds)
        }
    }

    /**
     * This returns the loaded video duration in nanoseconds.
     * Returns -1 while the duration is unknown.
     */
    fun getDurationInNanos(): Long {
        // -1 means unknown. Without a source or format info it stays -1 and is fetched again on
        // the next call. Once fetched, the value is kept until onVideoSourceChanged.
        if (durationInNanos == -1L) {
            durationInNanos =
                loadState.getVideoSource()?.fetchFormatInfo()?.durationInNano ?: durationInNanos
        }
        return durationInNanos
    }

    fun setDurationInNanos(durationInNanos: Long) {
        this.durationInNanos = durationInNanos
    }

    /**
     * Returns the current timestamp in nanoseconds.
     */
    fun getCurrentTimeInNanos(): Long {
        // presentationTime counts from the trim start. For example, 1_000_000_000 with
        // clampedStartTime 500_000_000 gives 1_500_000_000.
        return presentationTime + trimSettings.getClampedStartTime()
    }

    /**
     * Returns true if the preview is in a state were it should be displayed.
     */
    fun isPreviewEnabled() = enabled

    fun setPreviewEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Returns true if the preview is in a state were it should seek to frame which is not yet rendered.
     */
    fun isSeeking() = seeking

    /**
     * Returns true if the preview is in a state were it should seek to frame which is not yet rendered only for a
     * trim operation.
     */
    fun isTrimSeeking() = trimSeeking

    /**
     * Returns true until the first video ready event was handled.
     */
    fun isPendingReady() = pendingReady

    /**
     * Returns the time from the [clock].
     */
    fun getClockValue(): Long {
        return clock.getTimeInNanoseconds()
    }

    /**
     * Called when a video is broken.
     */
    fun notifyVideoBroken(video: CompositionPart) {
        // Only a broken main source is marked on loadState. Other parts only raise VIDEO_BROKEN.
        if (loadState.getVideoSource() == video.videoSource) {
            loadState.markSourceBroken()
            notifyChanged("VideoState.SOURCE_VIDEO_BROKEN")
        } else {
            notifyChanged("VideoState.VIDEO_BROKEN")
        }
    }

    /**
     * Called when the first frame is ready; the preview time is reset on the first call.
     */
    fun notifyVideoReady() {
        if (pendingReady) {
            updatePreviewTime(0L)
            pendingReady = false
        }
        notifyChanged("VideoState.VIDEO_READY")
    }

    override fun onCompositionPartChanged(part: CompositionPart) {
        // An update of any part refreshes the range from the selected part only. With none
        // selected, the range is left as it is.
        val selectedPart = selectedPart ?: return
        setTimeRange(selectedPart.startTimeInNanoseconds, selectedPart.endTimeInNanoseconds)
    }

    /**
     * Forgets the duration and the selected part.
     */
    protected fun onVideoSourceChanged() {
        durationInNanos = -1L
        // Goes through the setter. If a part was selected, this detaches the listener, restores
        // the trim range and seeks to 0.
        selectedPart = null
    }

    /**
     * Resets the preview to the start.
     */
    protected fun resetPreview() {
        updatePreviewTime(0L)
        enabled = true
        presentationTime = 0L
    }

    /**
     * Applies the trim range to the clock if no part range is set.
     */
    protected fun updateTrimRange() {
        // A selected part's range (maxTime > 0) takes precedence over the trim range.
        if (maxTime <= 0L) {
            clock.setRange(trimSettings.getClampedStartTime(), trimSettings.getTrimEndTime())
        }
    }

    /**
     * Requests a seek to the given time in nanoseconds.
     */
    fun requestSeek(value: Long) {
        seekRequestTime = value
        clock.seekTo(value)
        notifyChanged("VideoState.REQUEST_SEEK")
    }

    open fun startSeeking(pauseVideo: Boolean, isTrim: Boolean) {
        // With pauseVideo, started is cleared and VIDEO_STOP fires before SEEK_START. Otherwise
        // only the clock pauses, so stopSeeking resumes playback.
        if (isPlaying) {
            if (pauseVideo) {
                stopVideo()
            } else {
                clock.pause()
            }
        }
        seeking = true
        trimSeeking = isTrim
        notifyChanged("VideoState.SEEK_START")
    }

    open fun startVideo() {
        started = true
        updateClockState()
        notifyChanged("VideoState.VIDEO_START")
    }

    open fun stopSeeking() {
        // Both flags are cleared before updateClockState, so the clock can restart if playback is
        // still started.
        seeking = false
        trimSeeking = false
        updateClockState()
        notifyChanged("VideoState.SEEK_STOP")
    }

    open fun stopVideo() {
        started = false
        updateClockState()
        notifyChanged("VideoState.VIDEO_STOP")
    }

    open fun requestNextFrame() {
        notifyChanged("VideoState.REQUEST_NEXT_FRAME")
    }

    // #################################################################################################
    //  Events
    // #################################################################################################

    /**
     * This static object encloses all events of this state.
     */
    @ImglyEvents
    object Event

    // =================================================================================================
    //  Functions
    // =================================================================================================

    /**
     * The presentation time inside the composition.
     */
    var presentationTime: Long = 0L
        set(value) {
            if (field != value) {
                field = value
                notifyChanged("VideoState.PRESENTATION_TIME")
            }
        }

}
