/*
 * Main-thread runnable whose run calls updateLayerToggles on the stored panel; onInit posts it
 * when LAYER_LIST or SELECTED_LAYER passes hasEvent.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This is a generated file
 */
@SuppressWarnings("unchecked")
class $TextDesignOptionToolPanel_EventAccessor$2 extends ThreadUtils.MainThreadRunnable {
    final TextDesignOptionToolPanel panel;

    $TextDesignOptionToolPanel_EventAccessor$2(final TextDesignOptionToolPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.updateLayerToggles();
    }
}
