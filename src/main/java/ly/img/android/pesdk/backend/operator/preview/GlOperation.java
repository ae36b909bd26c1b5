/*
 * Base for GL operations that tracks dirtiness in volatile flags and notifies an optional callback
 * whenever it is flagged dirty.
 */
package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.opengl.canvas.GlObject;

public abstract class GlOperation extends GlObject {
    private Callback callback;

    private volatile boolean dirty = true;
    private volatile boolean renderDirty = true;
    private volatile boolean enabled = true;
    protected boolean released = true;

    private int index = -1;
    private long timestamp = -1;

    protected GlOperation() {
    }


    public void flagAsDirty() {
        // renderDirty is raised only if the operation was already dirty; with dirty=false,
        // renderDirty keeps its old value.
        renderDirty |= dirty;
        dirty = true;
        // The local copy means a concurrent onRelease that nulls the field cannot take effect
        // between the check and the call.
        Callback callback = this.callback;
        if(callback != null) {
            callback.onDirty(this);
        }
    }

    @Override
    public void onRelease() {
        callback = null;
        released = true;
    }

    @Override
    public String toString() {
        return "GlOperation{id=" + this.getClass().getName() + "}";
    }


    public interface Callback {
        void onDirty(GlOperation op);
    }
}
