/*
 * Main-thread runnable that keeps a TextOptionToolPanel and an event set; run reads the
 * HistoryState current at run time and passes it to updateUndoRedoToggles.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This is a generated file
 */
@SuppressWarnings("unchecked")
class $TextOptionToolPanel_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
    final TextOptionToolPanel panel;

    final EventSetInterface esi;

    $TextOptionToolPanel_EventAccessor$1(final TextOptionToolPanel panel, final EventSetInterface esi) {
        this.panel = panel;
        this.esi = esi;
    }

    @Override
    public void run() {
        panel.updateUndoRedoToggles((HistoryState) esi.getObservable(HistoryState.class));
    }
}
