// Stand-in for the photo-editor SDK's module init of its core UI: registers the main menu panel,
// the ground of every editor's tool stack.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.MenuToolPanel;

final class InitUiAll {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }

    static {
        UiState.getPanelConfigMap(new PanelData("imgly_tool_mainmenu", MenuToolPanel.class));
    }
}
