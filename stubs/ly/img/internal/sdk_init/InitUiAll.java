// Stand-in for the photo-editor SDK's module init of its core UI. The editor activity stand-in
// shows no tool panels, so there is no panel to register here.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

final class InitUiAll {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }
}
