/*
 * Defers BrushToolPanel.updateColorOption to a MainThreadRunnable, which onInit passes to
 * runOnMainThread when BrushSettings.COLOR is raised.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

class UpdateColorOptionRunnable extends ThreadUtils.MainThreadRunnable {
    final BrushToolPanel brushToolPanel;

    UpdateColorOptionRunnable(BrushToolPanel brushToolPanel) {
        this.brushToolPanel = brushToolPanel;
    }

    @Override
    public void run() {
        this.brushToolPanel.updateColorOption();
    }
}
