// Stand-in for the photo-editor SDK's interface of pooled objects.
package ly.img.android.pesdk.backend.model.chunk;

/**
 * An object that goes back to its pool with recycle2(); an owner may recycle it with itself.
 */
public interface Recyclable {
    void recycle2();

    void onRecycled();

    void setOwner(Recyclable owner);

    Recyclable getOwner();
}
