/*
 * Main-thread runnable that keeps a TextOptionToolPanel and, when run, calls its
 * updateLayerToggles with no arguments.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This is a generated file
 */
@SuppressWarnings("unchecked")
class $TextOptionToolPanel_EventAccessor$2 extends ThreadUtils.MainThreadRunnable {
    final TextOptionToolPanel panel;

    $TextOptionToolPanel_EventAccessor$2(final TextOptionToolPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.updateLayerToggles();
    }
}
