/*
 * Passes the event set's HistoryState to y on LegacyTextDesignOptionToolPanel from a
 * MainThreadRunnable, which onInit hands to runOnMainThread for the undo, redo or history-created
 * keys.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.utils.ThreadUtils;

class UpdateToggleStatesFromHistoryRunnable extends ThreadUtils.MainThreadRunnable {
    final LegacyTextDesignOptionToolPanel legacyTextDesignOptionToolPanel;
    final EventSetInterface esi;

    UpdateToggleStatesFromHistoryRunnable(LegacyTextDesignOptionToolPanel legacyTextDesignOptionToolPanel, EventSetInterface eventSetInterface) {
        this.legacyTextDesignOptionToolPanel = legacyTextDesignOptionToolPanel;
        this.esi = eventSetInterface;
    }

    @Override
    public void run() {
        // The state is looked up when run executes, so it reflects the event set at that time
        // rather than when onInit built the runnable.
        this.legacyTextDesignOptionToolPanel.y((HistoryState) this.esi.getObservable(HistoryState.class));
    }
}
