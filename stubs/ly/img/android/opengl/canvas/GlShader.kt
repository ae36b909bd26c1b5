// Stand-in for the photo-editor SDK's GL shaders (renderer stand-in: the source is kept, not
// compiled).
package ly.img.android.opengl.canvas

/** A shader's source. */
abstract class GlShader(val source: String)

/** A vertex shader's source. */
class GlVertexShader(source: String) : GlShader(source)

/** A fragment shader's source. */
class GlFragmentShader(source: String) : GlShader(source)
