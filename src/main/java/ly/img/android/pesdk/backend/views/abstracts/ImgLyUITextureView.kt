/*
 * Draws a TextureView's content on a GL thread. scheduleDraw queues drawRunnable, and performDraw
 * makes the EGL surface current, runs the SetupInit initializers and then renderFrame until setup
 * succeeds, calls onRenderFrame and swaps buffers. The drawQueued and redrawRequested flags are
 * shared by the UI and GL threads, so extra requests made while a draw is pending fold into one
 * follow-up frame. Attaching to the window starts drawing, and detaching releases the surface on
 * the GL thread.
 */
package ly.img.android.pesdk.backend.views.abstracts

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KProperty
import ly.img.android.opengl.egl.EGLSurfaceHandler
import ly.img.android.opengl.egl.GLThread
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerContext
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * Base class for all custom created [TextureView]
 */
abstract class ImgLyUITextureView(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : TextureView(context, attrs, defStyleAttr), StateHandlerContext {

  internal object UNINITIALIZED_VALUE

  /**
   * In edit mode the view gets its own StateHandler. Otherwise the handler must come from the
   * context, and a missing one is rethrown as a RuntimeException.
   */
  override val stateHandler: StateHandler = if (isInEditMode) {
    StateHandler(context)
  } else {
    try {
      StateHandler.fromContext(context)
    } catch (e: StateHandler.StateHandlerNotFoundException) {
      throw RuntimeException("This view need an ImgLyActivity")
    }
  }

  protected var uiDensity: Float = resources.displayMetrics.density

  protected var showState: EditorShowState = stateHandler.getOrCreateState(EditorShowState::class.java)

  private var setupPending = true
  private var setupDone = true
  private var glThread: GLThread? = null
  /**
   * The cached thread is reused while it is alive. If it is null or dead, both setup flags are
   * reset so that setup runs again on the new thread.
   */
  private val thread: GLThread
    get() {
      val current = glThread?.takeIf { it.isAlive }
      if (current != null) return current
      // A new GL thread needs the setup again
      setupDone = true
      setupPending = true
      return ThreadUtils.getGlThread().also { glThread = it }
    }

  private val surfaceHandler = EGLSurfaceHandler().apply { setTextureView(this@ImgLyUITextureView) }

  protected open fun onAttach(stateHandler: StateHandler) {
    scheduleDraw()
  }

  protected open fun onDetach(stateHandler: StateHandler) {}

  abstract fun onRenderFrame()
  abstract fun renderFrame(): Boolean

  var isAttached: Boolean = false

  /**
   * The initializers run only while setupDone is true, which happens once per GL thread.
   * renderFrame is tried again on each draw until it returns true, and a false result makes
   * performDraw schedule another attempt.
   */
  private fun runSetupInits(): Boolean {
    if (setupPending) {
      if (setupDone) {
        setupDone = false
        setupInits.forEach { it.initialize() }
      }
      if (renderFrame()) {
        setupPending = false
      } else {
        return false
      }
    }
    return true
  }

  /**
   * This runs on the UI thread and clears both flags before scheduling, so a draw gets queued even
   * if drawQueued was left set.
   */
  protected fun postResetDrawState() {
    post {
      drawQueued.set(false)
      redrawRequested.set(false)
      scheduleDraw()
    }
  }

  private val drawRunnable = Runnable { performDraw() }

  private val drawQueued = AtomicBoolean(false);
  private val redrawRequested = AtomicBoolean(false);

  private val setupInits = ArrayList<SetupInit<*>>()

  private fun performDraw() {
    // drawQueued is cleared before rendering so that calls made during this frame queue a new
    // event. A failed makeCurrent is retried only while the view is attached.
    if (drawQueued.compareAndSet(true, false)) {
      if (surfaceHandler.makeCurrent()) {
        if (runSetupInits()) {
          onRenderFrame()
          surfaceHandler.swapBuffers()
          surfaceHandler.releaseCurrent()

          if (redrawRequested.compareAndSet(true, false)) {
            scheduleDraw()
          }
        } else {
          scheduleDraw()
        }
      } else if (isAttached) {
        scheduleDraw()
      }
    }
  }

  /**
   * Only the caller that flips drawQueued from false to true queues drawRunnable. Later callers
   * just mark a redraw.
   */
  fun scheduleDraw() {
    if (drawQueued.compareAndSet(false, true)) {
      thread.queueEvent(drawRunnable)
    } else {
      redrawRequested.set(true);
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    onAttach(stateHandler)
    isAttached = true
    stateHandler.addEventListener(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // isAttached is cleared first, so a failing makeCurrent stops rescheduling. The surface is
    // released on the GL thread that uses it.
    isAttached = false
    stateHandler.removeEventListener(this)
    thread.queueEvent { surfaceHandler.release() }
    onDetach(stateHandler)
  }

  protected fun finalize() {
    surfaceHandler.setTextureView(null)
  }

  companion object {}

  /**
   * Each instance adds itself to setupInits when built. value holds the UNINITIALIZED_VALUE marker
   * until initialize runs on the GL thread, and the getValue operator lets the instance back a
   * delegated property.
   */
  inner class SetupInit<T>(private val initializer: () -> T) {
    init {
      setupInits.add(this)
    }

    private var value: Any? = UNINITIALIZED_VALUE

    fun initialize() {
      value = initializer()
    }

    @Suppress("UNCHECKED_CAST")
    fun getValue(): T {
      return value as T
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
      return getValue()
    }

    override fun toString(): String {
      return getValue().toString()
    }

  }

}
