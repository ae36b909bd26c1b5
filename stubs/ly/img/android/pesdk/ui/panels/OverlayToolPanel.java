// Stand-in for the photo-editor SDK's OverlayToolPanel, a tool that this app's editor does not offer
// (its module is not in the build); it shows an empty panel.
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * An empty tool panel.
 */
public class OverlayToolPanel extends AbstractToolPanel {
    public OverlayToolPanel(StateHandler stateHandler) {
        super(stateHandler);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }
}
