/*
 * Defers ColorOptionToolPanel.setPipetteColor to a MainThreadRunnable, which onInit passes to
 * runOnMainThread when ColorPipetteState.COLOR is raised.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

class SetPipetteColorRunnable extends ThreadUtils.MainThreadRunnable {
    final ColorOptionToolPanel colorOptionToolPanel;

    SetPipetteColorRunnable(ColorOptionToolPanel colorOptionToolPanel) {
        this.colorOptionToolPanel = colorOptionToolPanel;
    }

    @Override
    public void run() {
        this.colorOptionToolPanel.setPipetteColor();
    }
}
