// Stand-in for the photo-editor SDK's module init of its sprite duration UI:
// its panel (pesdk_mobile_ui_sprite_duration) is a video tool left out of the build, so there is no panel to register.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

final class InitUiSpriteDuration {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }
}
