/*
 * Main-thread runnable keeping a panel and an event set; onInit posts it when an undo, redo or
 * history-created event passes hasEvent.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This is a generated file
 */
@SuppressWarnings("unchecked")
class $StickerOptionToolPanel_EventAccessor$3 extends ThreadUtils.MainThreadRunnable {
    final StickerOptionToolPanel panel;

    final EventSetInterface esi;

    $StickerOptionToolPanel_EventAccessor$3(final StickerOptionToolPanel panel, final EventSetInterface esi) {
        this.panel = panel;
        this.esi = esi;
    }

    @Override
    public void run() {
        // HistoryState is looked up when run executes, not when the runnable was queued.
        panel.updateQuickOptions((HistoryState) esi.getObservable(HistoryState.class));
    }
}
