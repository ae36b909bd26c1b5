// Stand-in for the photo-editor SDK's module init of its text design backend; the text design
// layouts are stand-ins that draw nothing, so no assets are registered for them.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

final class InitBackendTextDesign {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }
}
