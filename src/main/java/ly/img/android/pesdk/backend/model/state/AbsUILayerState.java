/*
 * Toggles a UI layer with its selection state: selecting it switches the editor canvas mode to its
 * selection id, if it has one, marks it as the active layer and resumes the layer, while
 * deselecting removes it from the layer list and pauses the layer.
 */
package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;

/**
 * Base class for the states of UI layers.
 * Selecting such a state resumes its layer, deselecting it pauses the layer.
 */
public abstract class AbsUILayerState extends AbsLayerSettings {

    public AbsUILayerState() {
        super(Enum.class);
    }

    protected AbsUILayerState(Parcel pc) {
        super(pc);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setSelected(boolean selected) {
        applySelection(selected, true);
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void applySelection(boolean selected, boolean changeHistory) {
        // A repeated call with the same value does nothing, so the layer is never resumed or
        // paused twice in a row.
        if (this.selected != selected) {
            this.selected = selected;
            if (selected) {
                Integer selectionId = getSelectionId();
                if (selectionId != null) {
                    ((EditorShowState) getObservable(EditorShowState.class)).setCanvasMode(selectionId);
                }

                // When changeHistory is false, the layer list is left untouched; setSelected
                // always passes true.
                if (changeHistory) {
                    getLayerListSettings().setActiveLayer(this);
                }
                getLayer().onResume();
            } else {
                if (changeHistory) {
                    getLayerListSettings().deselectLayer(this);
                }
                getLayer().onPause();
            }
        }
    }
}
