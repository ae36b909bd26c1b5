/*
 * Posts the tool-stack timed call for LegacyTextDesignOptionToolPanel from a MainThreadRunnable,
 * which onInit passes to runOnMainThread when UiStateMenu.TOOL_STACK_CHANGED is already raised.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

class ScheduleToolStackTimeOutRunnable extends ThreadUtils.MainThreadRunnable {
    final EventSetInterface esi;
    final LegacyTextDesignOptionToolPanel legacyTextDesignOptionToolPanel;

    ScheduleToolStackTimeOutRunnable(EventSetInterface eventSetInterface, LegacyTextDesignOptionToolPanel legacyTextDesignOptionToolPanel) {
        this.esi = eventSetInterface;
        this.legacyTextDesignOptionToolPanel = legacyTextDesignOptionToolPanel;
    }

    @Override
    public void run() {
        // When it fires, the callback reads UiStateMenu from this event set and passes it to s, as
        // in the handler path.
        this.esi.postTimeOutCall(30, this.legacyTextDesignOptionToolPanel, $LegacyTextDesignOptionToolPanel_EventAccessor.toolStackTimeOutCallback);
    }
}
