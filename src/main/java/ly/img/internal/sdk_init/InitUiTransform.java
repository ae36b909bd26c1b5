/*
 * Registers the transform panel and its title in UiState under the id imgly_tool_transform when
 * the class is initialized; the empty applySettings lets SDK_INIT.initAll trigger that
 * initialization by calling it.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.TransformToolPanel;
import ly.img.android.pesdk.ui.transform.R;

final class InitUiTransform {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }

    static {
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_transform", TransformToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_transform",R.string.d));
    }
}
