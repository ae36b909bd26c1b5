/*
 * Registers four sticker panels in UiState, each with a title resource under the same id string,
 * from a static initializer that runs once, when the class is initialized. applySettings has an
 * empty body, so calling it only triggers that block.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.ColorOptionStickerInkToolPanel;
import ly.img.android.pesdk.ui.panels.ColorOptionStickerTintToolPanel;
import ly.img.android.pesdk.ui.panels.StickerOptionToolPanel;
import ly.img.android.pesdk.ui.panels.StickerToolPanel;
import ly.img.android.pesdk.ui.sticker.R;

final class InitUiSticker {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }

    static {
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_sticker_selection", StickerToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_sticker_selection",R.string.q));
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_sticker_options", StickerOptionToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_sticker_options",R.string.r));
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_sticker_ink_color", ColorOptionStickerInkToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_sticker_ink_color",R.string.p));
		    // The ink and tint color panels share one title resource, so both show the same title,
		    // yet each still gets its own TitleData entry keyed by its own id.
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_sticker_tint_color", ColorOptionStickerTintToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_sticker_tint_color",R.string.p));
    }
}
