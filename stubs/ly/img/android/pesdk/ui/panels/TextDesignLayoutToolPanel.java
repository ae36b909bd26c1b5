// Stand-in for the photo-editor SDK's text design layout panel, a tool that this app's editor
// does not offer; it shows an empty panel.
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * An empty tool panel that follows the selected text design.
 */
public class TextDesignLayoutToolPanel extends AbstractToolPanel {
    public TextDesignLayoutToolPanel(StateHandler stateHandler) {
        super(stateHandler);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    /** Marks the selected layer's design; the empty panel has nothing to mark. */
    public void setSelection() {
    }
}
