/*
 * Main-thread runnable posted by onInit when an undo, redo or history-created event passes
 * hasEvent; run fetches HistoryState at that moment and passes it to updateUndoRedoToggles.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This is a generated file
 */
@SuppressWarnings("unchecked")
class $TextDesignOptionToolPanel_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
    final TextDesignOptionToolPanel panel;

    final EventSetInterface esi;

    $TextDesignOptionToolPanel_EventAccessor$1(final TextDesignOptionToolPanel panel,
            final EventSetInterface esi) {
        this.panel = panel;
        this.esi = esi;
    }

    @Override
    public void run() {
        panel.updateUndoRedoToggles((HistoryState) esi.getObservable(HistoryState.class));
    }
}
