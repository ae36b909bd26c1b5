// Stand-in for the photo-editor SDK's interface of objects a pool resets before reuse.
package ly.img.android.pesdk.backend.model.chunk;

/**
 * An object that can be put back into its initial state.
 */
public interface Resettable {
    void reset();
}
