/*
 * Registers two brush panels and their titles in UiState from a static initializer, pairing each
 * PanelData with a TitleData under the same id string; the block runs once, when the class is
 * first initialized.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.brush.R;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.BrushToolPanel;
import ly.img.android.pesdk.ui.panels.ColorOptionBrushToolPanel;

final class InitUiBrush {
    /**
     * Does nothing with the holder, but a call from SDK_INIT.initAll is enough to initialize the
     * class and run the static block below.
     */
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }

    static {
        UiState.getPanelConfigMap(new PanelData("imgly_tool_brush", BrushToolPanel.class));
        UiState.getTitleConfigMap(new TitleData("imgly_tool_brush",R.string.g));
        UiState.getPanelConfigMap(new PanelData("imgly_tool_brush_color", ColorOptionBrushToolPanel.class));
        UiState.getTitleConfigMap(new TitleData("imgly_tool_brush_color",R.string.f));
    }

}
