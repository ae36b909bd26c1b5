// Stand-in for the photo-editor SDK's GL error logger (renderer stand-in: there is no GL, so no
// error to log).
package ly.img.android.opengl

/** Logs pending GL errors. */
object EGLLogWrapper {
    @JvmStatic
    fun logGlErrors() {}
}
