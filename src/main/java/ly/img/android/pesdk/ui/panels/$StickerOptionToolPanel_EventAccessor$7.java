/*
 * Main-thread runnable whose run calls refreshOptions on the stored panel; onInit posts it when
 * ImageStickerLayerSettings.CONFIG passes hasEvent.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This is a generated file
 */
@SuppressWarnings("unchecked")
class $StickerOptionToolPanel_EventAccessor$7 extends ThreadUtils.MainThreadRunnable {
    final StickerOptionToolPanel panel;

    $StickerOptionToolPanel_EventAccessor$7(final StickerOptionToolPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.refreshOptions();
    }
}
