/*
 * Posts the MenuToolPanel menu-state timed call from a MainThreadRunnable, which onInit passes to
 * runOnMainThread when UiStateMenu.TOOL_STACK_CHANGED is raised.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

class ScheduleMenuStateTimeOutRunnable extends ThreadUtils.MainThreadRunnable {
    final EventSetInterface esi;
    final MenuToolPanel menuToolPanel;

    ScheduleMenuStateTimeOutRunnable(EventSetInterface eventSetInterface, MenuToolPanel menuToolPanel) {
        this.esi = eventSetInterface;
        this.menuToolPanel = menuToolPanel;
    }

    @Override
    public void run() {
        // Uses the accessor's own callback instance, so this path and onToolStackChanged post the
        // same callback.
        this.esi.postTimeOutCall(30, this.menuToolPanel, $MenuToolPanel_EventAccessor.menuStateTimeOutCallback);
    }
}
