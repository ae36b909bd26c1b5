// Stand-in for the photo-editor SDK's GL program (renderer stand-in: the shaders are not compiled,
// uniforms have no location and nothing is drawn).
package ly.img.android.opengl.canvas

/**
 * A program of a vertex and a fragment shader.
 */
abstract class GlProgram(
    protected val vertexShader: GlVertexShader,
    protected val fragmentShader: GlFragmentShader
) : GlObject() {

    /** Makes the program the one in use; nothing to use without GL. */
    open fun useProgram() {}

    /** The location of a uniform; -1, as no program is linked. */
    protected fun getUniform(name: String): Int = -1

    /** The location of an attribute; -1, as no program is linked. */
    protected fun getAttribute(name: String): Int = -1

    /** Called when the program's handles are given up. */
    protected open fun onHandlesReleased() {}

    override fun onRelease() {
        onHandlesReleased()
    }

    /** Draws the bound shape; nothing to draw without GL. */
    open fun blitToViewPort() {}
}
