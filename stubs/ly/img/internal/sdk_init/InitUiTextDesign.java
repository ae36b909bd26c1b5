// Stand-in for the photo-editor SDK's module init of its text design UI:
// its panels are built on the text-design engine, which is left out of the build, so there is no panel to register.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

final class InitUiTextDesign {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }
}
