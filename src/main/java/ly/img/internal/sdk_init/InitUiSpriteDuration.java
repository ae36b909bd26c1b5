/*
 * Registers the sprite duration panel and its title in UiState under the shared id
 * imgly_tool_sprite_duration when the class is initialized; applySettings leaves the holder
 * untouched and only serves to trigger that initialization from SDK_INIT.initAll.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk_mobile_ui_sprite_duration.R;
import ly.img.android.pesdk_mobile_ui_sprite_duration.panels.SpriteDurationToolPanel;

final class InitUiSpriteDuration {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }

    static {
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_sprite_duration", SpriteDurationToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_sprite_duration",R.string.a));
    }
}
