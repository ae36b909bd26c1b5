/*
 * Defers MenuToolPanel.activateFilter to a MainThreadRunnable, which onInit passes to
 * runOnMainThread when BackgroundRemovalState.IS_SUPPORTED is raised.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

class ActivateFilterRunnable extends ThreadUtils.MainThreadRunnable {
    final MenuToolPanel menuToolPanel;

    ActivateFilterRunnable(MenuToolPanel menuToolPanel) {
        this.menuToolPanel = menuToolPanel;
    }

    @Override
    public void run() {
        this.menuToolPanel.activateFilter();
    }
}
