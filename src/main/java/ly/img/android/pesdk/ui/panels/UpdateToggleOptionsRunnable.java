/*
 * Calls z on LegacyTextDesignOptionToolPanel from a MainThreadRunnable, which onInit passes to
 * runOnMainThread when LayerListSettings.LAYER_LIST or SELECTED_LAYER is already raised.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.utils.ThreadUtils;

class UpdateToggleOptionsRunnable extends ThreadUtils.MainThreadRunnable {
    final LegacyTextDesignOptionToolPanel legacyTextDesignOptionToolPanel;

    UpdateToggleOptionsRunnable(LegacyTextDesignOptionToolPanel legacyTextDesignOptionToolPanel) {
        this.legacyTextDesignOptionToolPanel = legacyTextDesignOptionToolPanel;
    }

    @Override
    public void run() {
        this.legacyTextDesignOptionToolPanel.z();
    }
}
