// Stand-in for the photo-editor SDK's GL rect shape (renderer stand-in: nothing is drawn).
package ly.img.android.opengl.canvas

/**
 * A rect shape that draws a texture.
 */
class GlRect(isStatic: Boolean) : GlShape(isStatic) {

    /** Draws the shape with the program in use; nothing to draw without GL. */
    fun draw() {}
}
