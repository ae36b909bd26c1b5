/*
 * Passes the style resource R.style.a to e0 of the UiConfigTheme model held by the given settings
 * holder.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;

final class InitUiCore {
    static void applyTheme(SettingsHolderInterface settingsHolderInterface) {
        settingsHolderInterface.getSettingsModel(UiConfigTheme.class).e0(R.style.a);
    }
}
