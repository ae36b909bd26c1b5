// Stand-in for the photo-editor SDK's text option panel, a tool that this app's editor does not
// offer; it shows an empty panel.
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * An empty tool panel that follows the history and the layer list.
 */
public class TextOptionToolPanel extends AbstractToolPanel {
    public TextOptionToolPanel(StateHandler stateHandler) {
        super(stateHandler);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    /** Updates the undo and redo buttons; the empty panel has none. */
    public void updateUndoRedoToggles(HistoryState historyState) {
    }

    /** Updates the layer buttons; the empty panel has none. */
    public void updateLayerToggles() {
    }
}
