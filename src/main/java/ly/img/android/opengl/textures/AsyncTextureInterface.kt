/*
 * Declares a single read-only readiness flag for implementing textures.
 */
package ly.img.android.opengl.textures

interface AsyncTextureInterface {
  val isReady: Boolean
}
