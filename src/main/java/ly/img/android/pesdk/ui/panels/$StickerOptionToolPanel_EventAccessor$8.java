/*
 * Main-thread runnable whose run calls updateColorOptions on the stored panel; onInit posts it
 * when a colorize-color or solid-color event passes hasEvent.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This is a generated file
 */
@SuppressWarnings("unchecked")
class $StickerOptionToolPanel_EventAccessor$8 extends ThreadUtils.MainThreadRunnable {
    final StickerOptionToolPanel panel;

    $StickerOptionToolPanel_EventAccessor$8(final StickerOptionToolPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.updateColorOptions();
    }
}
