// Stand-in for the photo-editor SDK's base of every GL object (renderer stand-in: there is no GL
// context, so release and rebind are only the calls the subclasses hook into).
package ly.img.android.opengl.canvas

/**
 * Something that holds GL resources and is told when its context is released or rebound.
 */
abstract class GlObject {

    /** Called when the object is bound to a new GL context. */
    open fun onRebound() {}

    /** Called when the GL resources of the object are given up. */
    abstract fun onRelease()

    /** Releases the object's GL resources; it is set up again on its next use. */
    fun releaseGlContext() {
        onRelease()
    }

    companion object {
        /** Runs the block where the GL context is current: with no GL here, on the calling thread. */
        @JvmStatic
        fun runInGlContext(block: Runnable) {
            block.run()
        }
    }
}
