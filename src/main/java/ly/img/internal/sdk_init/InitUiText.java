/*
 * Registers the five text panels with UiState and pairs each with a title resource under the same
 * id string. Both steps run in the static initializer, once, when the class is first initialized.
 * applySettings is empty and only triggers that initialization when SDK_INIT.initAll calls it.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.ColorOptionTextBackgroundToolPanel;
import ly.img.android.pesdk.ui.panels.ColorOptionTextForegroundToolPanel;
import ly.img.android.pesdk.ui.panels.TextFontOptionToolPanel;
import ly.img.android.pesdk.ui.panels.TextOptionToolPanel;
import ly.img.android.pesdk.ui.panels.TextToolPanel;
import ly.img.android.pesdk.ui.text.R;

final class InitUiText {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }

    static {
		    // The background and foreground color panels register the same title resource,
		    // R.string.r, so changing that one resource changes both titles.
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_text_background_color", ColorOptionTextBackgroundToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_text_background_color",R.string.r));
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_text_foreground_color", ColorOptionTextForegroundToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_text_foreground_color",R.string.r));
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_text_font", TextFontOptionToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_text_font",R.string.n));
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_text_options", TextOptionToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_text_options",R.string.q));
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_text", TextToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_text",R.string.o));
    }
}
