// Stand-in for the photo-editor SDK's GL vertex shape (renderer stand-in: it keeps its vertices
// and does the coordinate maths; nothing is drawn).
package ly.img.android.opengl.canvas

import android.graphics.RectF

/**
 * A shape of vertices that a program draws with.
 */
open class GlShape @JvmOverloads constructor(
    protected var vertices: FloatArray = FULL_QUAD_VERTICES.copyOf(),
    protected val isStatic: Boolean = true
) {
    constructor(isStatic: Boolean) : this(FULL_QUAD_VERTICES.copyOf(), isStatic)

    /** Binds the shape's vertices to the program; nothing to bind without GL. */
    open fun enable(program: GlProgram) {
        program.useProgram()
    }

    open fun disable() {}

    /** Replaces the vertices. */
    fun setShape(vertices: FloatArray) {
        this.vertices = vertices.copyOf()
    }

    companion object {
        /** Vertices of the full quad in GL coordinates (-1 to 1). */
        @JvmField
        val FULL_QUAD_VERTICES = floatArrayOf(-1f, -1f, -1f, 1f, 1f, -1f, 1f, 1f)

        /** Vertices of the full quad in texture coordinates (0 to 1). */
        @JvmField
        val DEFAULT_VERTICES = floatArrayOf(0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f)

        /** Scales x and y pairs of the array in place. */
        @JvmStatic
        fun scaleCoordinates(coordinates: FloatArray, scaleX: Float, scaleY: Float) {
            for (i in coordinates.indices step 2) {
                coordinates[i] *= scaleX
                coordinates[i + 1] *= scaleY
            }
        }

        /** Maps stage points of the region in place to GL coordinates (-1 to 1, y up). */
        @JvmStatic
        fun convertToGlCoordinates(coordinates: FloatArray, region: RectF) {
            for (i in coordinates.indices step 2) {
                coordinates[i] = (coordinates[i] - region.left) / region.width() * 2f - 1f
                coordinates[i + 1] = 1f - (coordinates[i + 1] - region.top) / region.height() * 2f
            }
        }

        /** Maps stage points of the region in place to texture coordinates (0 to 1). */
        @JvmStatic
        fun convertToTextureCoordinates(coordinates: FloatArray, region: RectF) {
            for (i in coordinates.indices step 2) {
                coordinates[i] = (coordinates[i] - region.left) / region.width()
                coordinates[i + 1] = (coordinates[i + 1] - region.top) / region.height()
            }
        }
    }
}
