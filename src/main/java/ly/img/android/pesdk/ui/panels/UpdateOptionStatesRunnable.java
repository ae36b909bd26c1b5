/*
 * Defers MenuToolPanel.updateOptionStates to a MainThreadRunnable, which onInit passes on once if
 * any of its seven option-state keys is raised.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

class UpdateOptionStatesRunnable extends ThreadUtils.MainThreadRunnable {
    final MenuToolPanel menuToolPanel;

    UpdateOptionStatesRunnable(MenuToolPanel menuToolPanel) {
        this.menuToolPanel = menuToolPanel;
    }

    @Override
    public void run() {
        this.menuToolPanel.updateOptionStates();
    }
}
