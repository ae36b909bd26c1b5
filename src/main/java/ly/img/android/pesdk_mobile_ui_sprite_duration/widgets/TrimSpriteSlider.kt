/*
 * Connects a trim slider's start and end handles to the start and end times of the selected layer,
 * when that layer is a sprite layer. Its playhead is connected to the video state's current time.
 * The lambdas set up in the initializer read the trim settings on every call and clamp each value
 * between the clamped trim start and the trim end. With no sprite layer selected, the start and
 * end setters change nothing and the getters fall back to those trim bounds.
 */
package ly.img.android.pesdk_mobile_ui_sprite_duration.widgets

import android.content.Context
import android.util.AttributeSet

import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.layer.SpriteLayerSettings
import ly.img.android.pesdk.kotlin_extension.atMost
import ly.img.android.pesdk.kotlin_extension.atLeast
import ly.img.android.pesdk.ui.video_trim.R
import ly.img.android.pesdk.ui.widgets.TrimSlider
import ly.img.android.pesdk.utils.clamp

open class TrimSpriteSlider @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0

) : TrimSlider(context, attrs, defStyleAttr) {

  /**
   * These state models are looked up on first use rather than at construction.
   */
  private val layerSettings: LayerListSettings by lazy { stateHandler.getStateModel(LayerListSettings::class.java) }
  /**
   * This is read again on every access, so the handles follow a change of selection; it is null
   * when the selected layer is not a sprite layer.
   */
  private val spriteTrimSettings: SpriteLayerSettings? get() = layerSettings.getSelectedLayer() as? SpriteLayerSettings
  private val trimSettings by lazy { stateHandler.getStateModel(TrimSettings::class.java) }
  private val videoState by lazy { stateHandler.getStateModel(VideoState::class.java) }

  init {
    checkLimits = false

    themeReader.readBooleans(
      R.styleable.video_trim_c0 to false,
      R.styleable.video_trim_k0 to true,
      R.styleable.video_trim_e0 to true,
      R.styleable.video_trim_f0 to false
    )

    // The visible range is read once here and is not updated later by this class.
    minVisibleTimeInNano = trimSettings.getClampedStartTime()
    maxVisibleTimeInNano = trimSettings.getTrimEndTime()

    // With no sprite selected this yields 0 raised to the clamped trim start, which is the trim
    // start itself.
    getStartTimeInNanoseconds = {
      (spriteTrimSettings?.startTimeInNano ?: 0L)
        .atLeast(trimSettings.getClampedStartTime())
    }

    // The start stays at least one second before the current end time.
    setStartTimeInNanoseconds = {
      spriteTrimSettings?.startTimeInNano = (
        (it - singleFrameDuration + 1).clamp(
          trimSettings.getClampedStartTime(),
          trimSettings.getTrimEndTime().atMost((endTimeInNanoseconds - 1000_000_000L).atLeast(0L))
        )
      )
    }

    getCurrentTimeInNanoseconds = { videoState.getCurrentTimeInNanos() }

    // The seek target is the clamped time plus singleFrameDuration minus 1, but the lambda returns
    // the clamped time unshifted. For example, with trim 2–10 s, a request for 12 s returns 10 s.
    setCurrentTimeInNanoseconds = {
      val newCurrentTime = it.clamp(
        trimSettings.getClampedStartTime(),
        trimSettings.getTrimEndTime()
      )
      videoState.requestSeek((selectedVideo?.clampTime(newCurrentTime) ?: newCurrentTime) + singleFrameDuration - 1)
      newCurrentTime
    }

    // Any non-negative sprite end is capped at the trim end.
    getEndTimeInNanoseconds = {
      val endAtNano = spriteTrimSettings?.endTimeInNanoOrDefault ?: -1L
      when {
        // A negative end, including the -1 used when no sprite is selected, falls back to
        // trimSettings.getTrimEndTime().
        endAtNano < 0 -> trimSettings.getTrimEndTime()
        else -> endAtNano.atMost(trimSettings.getTrimEndTime())
      }
    }

    setStartAndDuration = { startTimeInNanoseconds, durationInNanoseconds ->
      spriteTrimSettings?.apply {
        // The upper bound keeps start plus duration within getTrimEndTime(): with it at 10 s and a 3 s
        // duration, the start is at most 7 s.
        val finalStartTime = startTimeInNanoseconds.clamp(
          trimSettings.getClampedStartTime(),
          trimSettings.getTrimEndTime() - durationInNanoseconds
        )

        // The start is written first, and the end is computed from the clamped start, so the
        // requested duration is kept.
        startTimeInNano = finalStartTime
        setEndTimeInNano(
          finalStartTime + durationInNanoseconds
        )
      }
    }

    setEndTimeInNanoseconds = {
      spriteTrimSettings?.apply {
        // The lower bound keeps the end from passing the start handle: with trim start 1 s and
        // start handle at 4 s, dragging the end to 2 s stores 4 s.
        setEndTimeInNano(
          it.clamp(
            trimSettings.getClampedStartTime().atLeast(startTimeInNanoseconds),
            trimSettings.getTrimEndTime()
          )
        )
      }
    }

    onSeekDone = { dragged ->
      val sprite = spriteTrimSettings
      if (dragged == DraggedThump.END && sprite != null) {
        // Only drags of the end handle seek; the seek goes to one nanosecond before the sprite's
        // end.
        videoState.requestSeek(sprite.endTimeInNanoOrDefault - 1L)
      }
    }
  }

  /**
   * For example, with a clamped start of 2 s, a time of 5 s is formatted as 3 s.
   */
  override fun formatTime(timeInNano: Long): String {
    // Labels are shown relative to trimSettings.getClampedStartTime().
    return super.formatTime(timeInNano - trimSettings.getClampedStartTime())
  }
}
