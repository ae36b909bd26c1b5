/*
 * Refreshes the BrushToolPanel toggle states from the history state inside a MainThreadRunnable,
 * which onInit passes to runOnMainThread for the undo, redo or history-created keys.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.utils.ThreadUtils;

class UpdateBrushToggleStatesRunnable extends ThreadUtils.MainThreadRunnable {
    final EventSetInterface esi;
    final BrushToolPanel brushToolPanel;

    UpdateBrushToggleStatesRunnable(BrushToolPanel brushToolPanel, EventSetInterface eventSetInterface) {
        this.brushToolPanel = brushToolPanel;
        this.esi = eventSetInterface;
    }

    @Override
    public void run() {
        // HistoryState is fetched here, at run time, not when the runnable is built.
        this.brushToolPanel.updateToggleStates((HistoryState) this.esi.getObservable(HistoryState.class));
    }
}
