/*
 * Main-thread runnable that does not call the panel itself: run schedules menuStateTimeOut through
 * the stored event set with the value 30, and that callback later passes UiStateMenu to
 * updateVisibility.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This is a generated file
 */
@SuppressWarnings("unchecked")
class $StickerOptionToolPanel_EventAccessor$5 extends ThreadUtils.MainThreadRunnable {
    final EventSetInterface esi;

    final StickerOptionToolPanel panel;

    $StickerOptionToolPanel_EventAccessor$5(final EventSetInterface esi, final StickerOptionToolPanel panel) {
        this.esi = esi;
        this.panel = panel;
    }

    @Override
    public void run() {
        esi.postTimeOutCall(30, panel, $StickerOptionToolPanel_EventAccessor.menuStateTimeOut);
    }
}
