/*
 * Main-thread runnable holding one StickerOptionToolPanel, whose run calls
 * toggleBackgroundRemoval; onInit posts it when either background-removal support event passes
 * hasEvent.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This is a generated file
 */
@SuppressWarnings("unchecked")
class $StickerOptionToolPanel_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
    final StickerOptionToolPanel panel;

    $StickerOptionToolPanel_EventAccessor$1(final StickerOptionToolPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.toggleBackgroundRemoval();
    }
}
