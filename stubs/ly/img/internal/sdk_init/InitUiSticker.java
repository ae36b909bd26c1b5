// Stand-in for the photo-editor SDK's module init of its sticker UI:
// its panels are built on the sticker renderer, which is left out of the build, so there is no panel to register.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

final class InitUiSticker {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }
}
