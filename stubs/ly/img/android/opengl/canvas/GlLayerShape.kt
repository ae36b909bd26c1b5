// Stand-in for the photo-editor SDK's GL layer shape (renderer stand-in: it keeps its vertices;
// nothing is drawn).
package ly.img.android.opengl.canvas

/**
 * A shape whose vertices and texture coordinates change per frame.
 */
class GlLayerShape(vertices: FloatArray, isStatic: Boolean) : GlShape(vertices, isStatic) {
    private var textureCoordinates = FloatArray(8)

    fun updateVertices(vertices: FloatArray, textureCoordinates: FloatArray, glVertices: FloatArray) {
        setShape(glVertices)
        this.textureCoordinates = textureCoordinates.copyOf()
    }
}
