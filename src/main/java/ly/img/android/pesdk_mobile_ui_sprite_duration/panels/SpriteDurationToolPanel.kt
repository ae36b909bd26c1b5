/*
 * Runs the sprite duration editing panel. On attach it pauses the video, fills the horizontal
 * quick menu from UiConfigSpriteDuration and maps item clicks to play/pause, undo and redo. On
 * detach it resumes playback if the video was playing before. preAttach looks up the
 * TrimSpriteSlider, whose controls are enabled only while the video is paused. Event handlers keep
 * the toggles in step with history and playback and call saveLocalState, and history is scoped to
 * LayerListSettings at level -2.
 */
package ly.img.android.pesdk_mobile_ui_sprite_duration.panels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

import androidx.annotation.Keep
import androidx.annotation.MainThread

import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.model.state.HistoryState
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.AbstractToolPanel
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.ui.widgets.HorizontalListView
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews
import ly.img.android.pesdk_mobile_ui_sprite_duration.R
import ly.img.android.pesdk_mobile_ui_sprite_duration.model.state.UiConfigSpriteDuration
import ly.img.android.pesdk_mobile_ui_sprite_duration.widgets.TrimSpriteSlider

@Keep
open class SpriteDurationToolPanel(stateHandler: StateHandler) : AbstractToolPanel(stateHandler) {
  private val videoState = stateHandler[VideoState::class]
  private val uiConfig = stateHandler[UiConfigSpriteDuration::class]
  /**
   * Created with the panel and reused; onAttached replaces both its data and its click listener.
   */
  private var quickListAdapter: DataSourceListAdapter = DataSourceListAdapter()
  /**
   * Null when the layout has no R.id.b slider, so every use goes through a safe call.
   */
  private var trimView: TrimSpriteSlider? = null
  var videoWasInitiallyPlayed: Boolean = false

  override fun getLayoutResource(): Int = LAYOUT

  /**
   * Subclasses can override this to supply other items; the result becomes the adapter data in
   * onAttached.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  protected open fun createQuickOptionList(): ArrayList<OptionItem> {
    return uiConfig.quickOptionListTrimView
  }

  /**
   * The level onMenuChanged passes to canMoveBackward and canMoveForward when it sets the undo and
   * redo states.
   */
  override val historyLevel: Int get() = -2

  override fun onAttached(context: Context, panelView: View) {
    super.onAttached(context, panelView)

    // isPlaying is read before stopVideo() runs so onDetached calls startVideo() only when it was true at attach time.
    videoWasInitiallyPlayed = videoState.isPlaying
    videoState.stopVideo()

    // Without this list in the layout, the adapter gets no data and no listener, but pausing and
    // the slider still apply.
    val list = panelView.findViewById<HorizontalListView>(R.id.a)
    if (list != null) {
      quickListAdapter.setData(createQuickOptionList())
      quickListAdapter.setOnItemClickListener(DataSourceListAdapter.OnItemClickListener<Any?> {
        // A clicked item that is not an OptionItem maps to -1, which matches no branch, so the
        // click is ignored.
        when ((it as? OptionItem)?.getOptionId() ?: -1) {
          OPTION_PLAY_PAUSE -> {
            if (videoState.isPlaying) videoState.stopVideo() else videoState.startVideo()
            // Applies the same rule as onPlayStateChanged, right after toggling: trim controls are
            // enabled only while isPlaying is false.
            trimView?.setControlsEnabled(!videoState.isPlaying)
          }
          OPTION_UNDO -> undoLocalState()
          OPTION_REDO -> redoLocalState()
        }
      })

      list.adapter = quickListAdapter
    }
  }

  /**
   * When leaving the panel is refused, the menu is popped back to its ground state after the base
   * handling.
   */
  override fun onDetachPrevented(isCancel: Boolean?) {
    super.onDetachPrevented(isCancel)
    stateHandler[UiStateMenu::class].popToGround()
  }

  /**
   * Lists LayerListSettings as the only settings class this panel's history covers.
   */
  override val historySettings: Array<Class<out Settings<*>>> get() = arrayOf(
      LayerListSettings::class.java
  )

  /**
   * Restarts the video only if onAttached found it playing before stopping it.
   */
  override fun onDetached() {
    if (videoWasInitiallyPlayed) {
      videoState.startVideo()
    }
  }

  @MainThread
  @OnEvent
  protected open fun onMenuChanged(historyState: HistoryState) {
    // Only ToggleOption items are updated. Any id other than the three options gets setToggled(true), and
    // each item goes to invalidateItem on its own.
    quickListAdapter.getData().forEach { dslItem ->
      (dslItem as? ToggleOption)?.let {
        it.setToggled(when (it.getOptionId()) {
          OPTION_PLAY_PAUSE -> videoState.isPlaying
          OPTION_UNDO -> historyState.canMoveBackward(historyLevel)
          OPTION_REDO -> historyState.canMoveForward(historyLevel)
          else -> true
        })
        quickListAdapter.invalidateItem(it)
      }
    }
  }

  /**
   * Applies the enable rule on every play-state event, not only on quick-menu clicks.
   */
  @OnEvent
  fun onPlayStateChanged() {
    trimView?.setControlsEnabled(!videoState.isPlaying)
  }

  /**
   * Calls saveLocalState once for each event this handler receives.
   */
  @OnEvent
  protected fun onSettingsChangedEvents() {
    saveLocalState()
  }

  override fun preAttach(context: Context?, view: View) {
    super.preAttach(context, view)
    trimView = view.findViewById<TrimSpriteSlider>(R.id.b)?.apply {
      themeReader.readBoolean(ly.img.android.pesdk.ui.video_trim.R.styleable.video_trim_b0, true)
    }
  }

  /**
   * Fades the panel out while it slides down by its current height over 300 ms, for example
   * translationY 0 to 400 for a 400 px tall panel.
   */
  override fun createExitAnimator(panelView: View): Animator {
    return AnimatorSet().apply {
      playTogether(
          ObjectAnimator.ofFloat(panelView, "alpha", 1f, 0f),
          ObjectAnimator.ofFloat(panelView, "translationY", 0f, panelView.height.toFloat())
      )
      addListener(SetHardwareAnimatedViews(panelView))
      duration = 300L
    }
  }

  /**
   * Mirrors the exit animation. The height is read when the animator is built, so an unlaid-out
   * panel with height 0 only fades in.
   */
  override fun createShowAnimator(panelView: View): Animator {
    return AnimatorSet().apply {
      playTogether(
          ObjectAnimator.ofFloat(panelView, "alpha", 0f, 1f),
          ObjectAnimator.ofFloat(panelView, "translationY", panelView.height.toFloat(), 0f)
      )
      addListener(SetHardwareAnimatedViews(panelView))
      duration = 300L
    }
  }


  /**
   * The option ids must match those in UiConfigSpriteDuration's default list, since onAttached and
   * onMenuChanged switch on them.
   */
  companion object {
    private val LAYOUT = R.layout.a
    const val TOOL_ID = "imgly_tool_sprite_duration"
    // Quick menu options
    const val OPTION_PLAY_PAUSE = 0
    const val OPTION_UNDO = 1
    const val OPTION_REDO = 2
  }
}
