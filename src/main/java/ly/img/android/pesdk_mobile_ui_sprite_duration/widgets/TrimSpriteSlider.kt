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

  private val layerSettings: LayerListSettings by lazy { stateHandler.o(LayerListSettings::class.java) }
  /**
   * Re-read on every access, so each callback acts on the currently selected layer, and is null
   * when that layer is not a SpriteLayerSettings.
   */
  private val spriteTrimSettings: SpriteLayerSettings? get() = layerSettings.p0() as? SpriteLayerSettings
  private val trimSettings by lazy { stateHandler.o(TrimSettings::class.java) }
  private val videoState by lazy { stateHandler.o(VideoState::class.java) }

  init {
    checkLimits = false

    themeReader.f(
      R.styleable.video_trim_c0 to false,
      R.styleable.video_trim_k0 to true,
      R.styleable.video_trim_e0 to true,
      R.styleable.video_trim_f0 to false
    )

    minVisibleTimeInNano = trimSettings.o0()
    maxVisibleTimeInNano = trimSettings.g0()

    getStartTimeInNanoseconds = {
      (spriteTrimSettings?.t1() ?: 0L)
        .atLeast(trimSettings.o0())
    }

    // The start stays at least one second before the current end time.
    setStartTimeInNanoseconds = {
      spriteTrimSettings?.d2(
        (it - singleFrameDuration + 1).clamp(
          trimSettings.o0(),
          trimSettings.g0().atMost((endTimeInNanoseconds - 1000_000_000L).atLeast(0L))
        )
      )
    }

    getCurrentTimeInNanoseconds = { videoState.R() }

    setCurrentTimeInNanoseconds = {
      val newCurrentTime = it.clamp(
        trimSettings.o0(),
        trimSettings.g0()
      )
      videoState.k0((selectedVideo?.f(it) ?: it) + singleFrameDuration - 1)
      newCurrentTime
    }

    getEndTimeInNanoseconds = {
      val endAtNano = spriteTrimSettings?.X0() ?: -1L
      when {
        // A negative end, including the -1 used when no sprite is selected, falls back to
        // trimSettings.g0().
        endAtNano < 0 -> trimSettings.g0()
        else -> endAtNano.atMost(trimSettings.g0())
      }
    }

    setStartAndDuration = { startTimeInNanoseconds, durationInNanoseconds ->
      spriteTrimSettings?.apply {
        // The upper bound keeps start plus duration within g0(): with g0() at 10 s and a 3 s
        // duration, the start is at most 7 s.
        val finalStartTime = startTimeInNanoseconds.clamp(
          trimSettings.o0(),
          trimSettings.g0() - durationInNanoseconds
        )

        // Start and end both come from finalStartTime, so the dragged range keeps its duration.
        d2(finalStartTime)
        G1(
          finalStartTime + durationInNanoseconds
        )
      }
    }

    setEndTimeInNanoseconds = {
      spriteTrimSettings?.apply {
        G1(
          it.clamp(
            trimSettings.o0().atLeast(startTimeInNanoseconds),
            trimSettings.g0()
          )
        )
      }
    }

    onSeekDone = { dragged ->
      val sprite = spriteTrimSettings
      if (dragged == DraggedThump.END && sprite != null) {
        // Only an END drag moves the playhead, placing it one nanosecond before the sprite's end.
        videoState.k0(sprite.X0() - 1L)
      }
    }
  }

  override fun f0(timeInNano: Long): String {
    // Labels are shown relative to trimSettings.o0().
    return super.f0(timeInNano - trimSettings.o0())
  }
}
