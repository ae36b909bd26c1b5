/*
 * Base settings model for one editor layer. It builds the LayerI object that handles drawing
 * bounds and touch events, sizes it from EditorShowState, and tracks selection and pinning.
 * getLayer creates the layer under a fair lock and caches it. While no state is bound, or when
 * creation fails, it falls back to a shared no-op layer. Changing the selection sets the canvas
 * mode, notifies LayerListSettings and resumes or pauses the layer. The sequence methods let a
 * subclass hold off creation during a change and then drop the cache so that the next getLayer
 * rebuilds the layer.
 */
package ly.img.android.pesdk.backend.model.state;

import android.graphics.Rect;
import android.os.Parcel;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

public abstract class AbsLayerSettings extends ImglySettings {

    /**
     * Shared placeholder that getLayer returns instead of null. It has no content, is neither
     * selectable nor an overlay, ignores touches and sizing, and never asks for a redraw.
     */
    protected static final LayerI emptyLayer = new LayerI() {
        @Override
        public boolean isOverlay() {
            return false;
        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public void onResume() {

        }

        @Override
        public boolean hasContent() {
            return false;
        }

        @Override
        public void onMotionEvent(TransformedMotionEvent event) {

        }

        @Override
        public void onSizeChanged(int width, int height) {

        }

        @Override
        public boolean needsRedraw() {
            return false;
        }

        @Override
        public void fillBounds(Rect rect) {

        }

        @Override
        public void onPause() {

        }

        @Override
        public boolean onTouchEvent(TransformedMotionEvent event) {
            return false;
        }
    };
    private LayerListSettings layerListSettings = null;
    /**
     * Volatile so that getLayer can read it without the lock; null means not yet created or reset.
     */
    protected volatile LayerI layer = null;
    /**
     * Fair lock that guards layer creation; sequence updates hold it so that getLayer cannot build
     * a layer in the middle of a change.
     */
    protected Lock lock2 = new ReentrantLock(true);
    public boolean selected = false;
    private boolean pinned = false;

    public AbsLayerSettings() {
    }

    protected AbsLayerSettings(Parcel in) {
        super(in);
    }

    /**
     * The class argument is not read; this behaves like the no-argument constructor.
     */
    public AbsLayerSettings(Class settingsClass) {
    }

    public void setSelected(boolean isSelected) {
        // Passing true also updates LayerListSettings; applySelection with false changes only the
        // local flag and the layer.
        applySelection(isSelected, true);
    }

    public void setPinned(boolean isPinned) {
        this.pinned = isPinned;
    }

    public void registerInLayerList() {
        LayerListSettings layerListSettings = (LayerListSettings) findSettings(LayerListSettings.class);
        layerListSettings.bringLayerToFront(this);
    }

    public boolean canUpdate() {
        return true;
    }

    /**
     * Whether the editor holds this layer once, as the settings model of its class; such a layer is
     * parcelled as a reference to that model.
     */
    public boolean isSingleInstance() {
        return true;
    }

    /**
     * Whether the layer is left out when the layer list is parcelled.
     */
    public boolean isTemporary() {
        return false;
    }

    /**
     * Whether the layer is bound to no settings holder yet.
     */
    public boolean isDetached() {
        return getSettingsHolder() == null;
    }


    protected abstract LayerI createLayer() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    /**
     * A StateHandler is attached through attach, and any other non-null holder through
     * attachToSettingsHolder; null is ignored.
     */
    protected void attachHolder(SettingsHolderInterface handler) {
        if (handler instanceof StateHandler) {
            super.attach((StateHandler) handler);
        } else if (handler != null) {
            super.attachToSettingsHolder(handler);
        }
    }

    public boolean isSelectable() {
        return false;
    }

    /**
     * Creates the layer on first use; returns the empty layer while no state is bound or creation fails.
     */
    public final LayerI getLayer() {
        // Reads the volatile field once; the lock is taken only when no layer exists and a handler
        // is attached.
        LayerI layer = this.layer;
        if (layer == null && isHandlerAttached()) {
            try {
                // The image and stage rects are read before locking; if the state is unbound here,
                // the outer catch returns the empty layer.
                final EditorShowState showState = getStateModel(EditorShowState.class);
                final Rect imageRect = showState.getImageRect().obtainRect();
                final Rect stageRect = showState.getStageRect();

                lock2.lock();
                // Re-checked under the lock, because another thread may have stored a layer while
                // this one waited.
                if (this.layer == null) {
                    try {
                        layer = createLayer();
                        if (layer == null) {
                            // Returns through finally, so the lock is still released; the field
                            // stays null, and the next call tries again.
                            return emptyLayer;
                        }
                        // Sizing is skipped while the image rect is at most 1 pixel wide: a width
                        // of 0 or 1 skips both onSizeChanged and fillBounds, and the layer is
                        // stored unsized.
                        if (imageRect.width() > 1) {
                            layer.onSizeChanged(stageRect.width(), stageRect.height());
                            layer.fillBounds(imageRect);
                        }
                        this.layer = layer;
                    } catch (StateObservable.StateUnboundedException e) {
                        return emptyLayer;
                    } catch (Exception e) {
                        // Any other failure is printed and the empty layer is returned; the field
                        // stays null, so the next call tries to create the layer again.
                        e.printStackTrace();
                        return emptyLayer;
                    } finally {
                        // The lock is released after the new layer has been sized and stored.
                        lock2.unlock();
                    }

                    return layer;
                }
                // Reached when another thread created the layer first; the lock is released here
                // because no finally covers this path.
                lock2.unlock();
                return this.layer;
            } catch (StateObservable.StateUnboundedException e) {
                return emptyLayer;
            }
        }

        // Without an attached handler, the cached layer is returned if set, and otherwise the
        // empty layer.
        if (layer == null) {
            return emptyLayer;
        } else {
            return layer;
        }
    }

    public LayerI getCachedLayer() {
        return layer;
    }

    public LayerListSettings getLayerListSettings() {
        if (layerListSettings == null) {
            layerListSettings = (LayerListSettings) findSettings(LayerListSettings.class);
        }
        return layerListSettings;
    }

    public abstract String getLayerName();

    /**
     * The scale the layer's content is drawn at; layers draw at full scale unless they override this.
     */
    public float getDownScale() {
        return 1f;
    }

    public float getAspect() {
        return 1;
    }

    /**
     * Does nothing if the flag already has the requested value, so repeated calls do not resume or
     * pause the layer twice.
     */
    protected void applySelection(boolean isSelected, boolean doMenuFilter) {
        if (selected != isSelected) {
            selected = isSelected;
            if (isSelected) {
                // A null selection id, the default here, leaves the canvas mode unchanged.
                final Integer selectionId = getSelectionId();
                if (selectionId != null) {
                    EditorShowState editorShowState = getStateModel(EditorShowState.class);
                    editorShowState.setCanvasMode(selectionId);
                }

                if (doMenuFilter) {
                    getLayerListSettings().setSelectedLayer(this);
                }
                getLayer().onResume();
            } else {
                if (doMenuFilter) {
                    getLayerListSettings().deselectLayer(this);
                }
                getLayer().onPause();
            }
        }
    }

    public final boolean isActiveInLayerList() {
        return getLayerListSettings().getActiveOrSelectedLayer() == this;
    }

    public abstract boolean isTransformable();

    public final boolean isPinned() {
        return pinned;
    }

    public Integer getSelectionId() {
        return null;
    }

    protected void updateLayer() {
        if (isHandlerAttached()) {
            getLayer().hasContent();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    protected void onLayerChanged() {
        if (isHandlerAttached()) {
            getLayer().isSelectable();
        }
    }

    protected void resetLayer() {
        layer = null;
    }

    /**
     * Starts a change that needs a new layer: waits until no layer is being created.
     */
    protected void beginSequenceUpdate() {
        // Blocks while getLayer holds the lock. It must be paired with endSequenceUpdate on the
        // same thread, because a ReentrantLock can only be released by the thread that owns it.
        lock2.lock();
    }

    /**
     * Lets layers be created again after beginSequenceUpdate.
     */
    protected void endSequenceUpdate() {
        lock2.unlock();
    }

    /**
     * Ends the change: the next getLayer builds the layer anew.
     */
    protected void finishSequenceUpdate() {
        resetLayer();
    }

}
