/*
 * Gives RecyclerView subclasses the editor's StateHandler and the display density. On attach it
 * calls onAttach and then registers as an event listener. On detach it unregisters first and then
 * calls onDetach.
 */
package ly.img.android.pesdk.backend.views.abstracts

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerContext

/**
 * Base class for all custom created [RecyclerView]
 */
open class ImgLyUiRecyclerView(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : RecyclerView(context, attrs, defStyleAttr), StateHandlerContext {
  /**
   * Edit mode builds a standalone StateHandler. Otherwise fromContext supplies it, and anything it
   * throws leaves the constructor.
   */
  override val stateHandler: StateHandler =
    if (isInEditMode) StateHandler(context) else StateHandler.fromContext(context)

  protected var uiDensity: Float = resources.displayMetrics.density

  protected open fun onAttach(stateHandler: StateHandler) {}
  protected open fun onDetach(stateHandler: StateHandler) {}

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    onAttach(stateHandler)
    stateHandler.addEventListener(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stateHandler.removeEventListener(this)
    onDetach(stateHandler)
  }

}
