/*
 * Declares no members; implementing it only tags a class.
 */
package ly.img.android.pesdk.backend.model.chunk;

public interface RequestResultI {
}
