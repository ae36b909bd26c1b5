/*
 * Lets callers draw with an Android Canvas: lockCanvas hands out the surface canvas under a fair
 * lock, and unlockCanvas posts it, frees the lock and applies it.
 */
package ly.img.android.opengl.textures

import android.graphics.Canvas
import java.util.concurrent.locks.ReentrantLock

/**
 * A texture that can draw Android-Canvas on it
 *
 */
open class GlCanvasTexture @JvmOverloads constructor(
    width: Int = 1,
    height: Int = 1
) : GlSurfaceTexture(width, height) {

  private var canvas: Canvas? = null
  private var lock = ReentrantLock(true)

  fun lockCanvas(): Canvas? {
    lock.lock()
    var lockedCanvas: Canvas? = null
    try {
      lockedCanvas = surface?.lockCanvas(null)
      canvas = lockedCanvas
    } catch (e: Exception) {
    }
    // The lock stays held only while a canvas is out, so a failed attempt frees it here.
    if (lockedCanvas == null) lock.unlock()
    return lockedCanvas
  }

  fun unlockCanvas() {
    if (canvas != null) {
      surface?.unlockCanvasAndPost(canvas!!)
      canvas = null
      lock.unlock()
      apply()
    }
  }

}
