/*
 * Defers BrushToolPanel.updateLayerToggle to a MainThreadRunnable, which onInit passes to
 * runOnMainThread when either layer-list key is raised.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

class UpdateLayerToggleRunnable extends ThreadUtils.MainThreadRunnable {
    final BrushToolPanel brushToolPanel;

    UpdateLayerToggleRunnable(BrushToolPanel brushToolPanel) {
        this.brushToolPanel = brushToolPanel;
    }

    @Override
    public void run() {
        this.brushToolPanel.updateLayerToggle();
    }
}
