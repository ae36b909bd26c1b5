/*
 * Registers six text design panels, two of them legacy classes, in UiState together with their
 * title resources, from a static initializer that runs once, when the class is first initialized.
 * applySettings is empty and lets SDK_INIT.initAll trigger that initialization.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.LegacyTextDesignOptionToolPanel;
import ly.img.android.pesdk.ui.panels.LegacyTextDesignToolPanel;
import ly.img.android.pesdk.ui.panels.TextDesignColorToolPanel;
import ly.img.android.pesdk.ui.panels.TextDesignLayoutToolPanel;
import ly.img.android.pesdk.ui.panels.TextDesignOptionToolPanel;
import ly.img.android.pesdk.ui.panels.TextDesignToolPanel;
import ly.img.android.pesdk.ui.text_design.R;

final class InitUiTextDesign {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }

    static {
		    // Each PanelData and the TitleData after it use the same id string, and the legacy and
		    // current panels get distinct ids, so neither variant's entries share a key with the
		    // other's.
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_text_design_layout_legacy", LegacyTextDesignOptionToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_text_design_layout_legacy",R.string.z));
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_text_design_legacy", LegacyTextDesignToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_text_design_legacy",R.string.x));
		    // The layout, options and color panels all reuse R.string.z, the same title as the
		    // legacy layout panel, while both top-level design panels use R.string.x.
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_text_design_layout", TextDesignLayoutToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_text_design_layout",R.string.z));
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_text_design_options", TextDesignOptionToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_text_design_options",R.string.z));
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_text_design_color", TextDesignColorToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_text_design_color",R.string.z));
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_text_design", TextDesignToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_text_design",R.string.x));
    }
}
