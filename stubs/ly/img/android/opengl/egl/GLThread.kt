// Stand-in for the photo-editor SDK's GL thread: a renderer, so it holds no EGL context; it only
// runs the queued events in order.
package ly.img.android.opengl.egl

import java.util.concurrent.LinkedBlockingQueue

/**
 * The thread the editor queues its rendering work on.
 */
class GLThread : Thread("GLThread") {
    private val queue = LinkedBlockingQueue<Runnable>()
    @Volatile
    private var running = true

    init {
        isDaemon = true
    }

    fun queueEvent(event: Runnable) {
        queue.put(event)
    }

    /** Ends the thread once the queued events have run. */
    fun quit() {
        running = false
        queue.put(Runnable { })
    }

    override fun run() {
        while (running || queue.isNotEmpty()) {
            try {
                queue.take().run()
            } catch (e: InterruptedException) {
                return
            }
        }
    }
}
