/*
 * Main-thread runnable that schedules toolStackCallback with the value 30 through the stored event
 * set; the callback later passes UiStateMenu to updateVisibility. onInit posts it without any
 * isRetained check.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This is a generated file
 */
@SuppressWarnings("unchecked")
class $TextDesignOptionToolPanel_EventAccessor$3 extends ThreadUtils.MainThreadRunnable {
    final EventSetInterface esi;

    final TextDesignOptionToolPanel panel;

    $TextDesignOptionToolPanel_EventAccessor$3(final EventSetInterface esi, final TextDesignOptionToolPanel panel) {
        this.esi = esi;
        this.panel = panel;
    }

    @Override
    public void run() {
        esi.postTimeOutCall(30, panel, $TextDesignOptionToolPanel_EventAccessor.toolStackCallback);
    }
}
