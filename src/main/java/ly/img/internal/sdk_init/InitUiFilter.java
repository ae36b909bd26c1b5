/*
 * Registers the filter panel class and its title resource in UiState under one id, from a static
 * initializer that runs when the class is first initialized.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.filter.R;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.FilterToolPanel;

final class InitUiFilter {
    /**
     * The body is empty, but a call still triggers class initialization and so the static block.
     */
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }

    static {
        UiState.getPanelConfigMap(new PanelData("imgly_tool_filter", FilterToolPanel.class));
        UiState.getTitleConfigMap(new TitleData("imgly_tool_filter",R.string.b));
    }
}
