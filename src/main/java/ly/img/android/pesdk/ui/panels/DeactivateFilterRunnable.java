/*
 * Defers MenuToolPanel.deactivateFilter to a MainThreadRunnable, which onInit passes to
 * runOnMainThread when BackgroundRemovalState.IS_UNSUPPORTED is raised.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

class DeactivateFilterRunnable extends ThreadUtils.MainThreadRunnable {
    final MenuToolPanel menuToolPanel;

    DeactivateFilterRunnable(MenuToolPanel menuToolPanel) {
        this.menuToolPanel = menuToolPanel;
    }

    @Override
    public void run() {
        this.menuToolPanel.deactivateFilter();
    }
}
