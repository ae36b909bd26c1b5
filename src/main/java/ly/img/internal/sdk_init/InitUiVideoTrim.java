/*
 * Registers the trim panel and its title in UiState from a static initializer; with no static
 * method, that block runs only when something else initializes the class, such as Class.forName.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.VideoTrimToolPanel;
import ly.img.android.pesdk.ui.video_trim.R;

final class InitUiVideoTrim {
    static {
		    UiState.getPanelConfigMap(new PanelData("imgly_tool_trim", VideoTrimToolPanel.class));
			UiState.getTitleConfigMap(new TitleData("imgly_tool_trim",R.string.g));
    }
}
